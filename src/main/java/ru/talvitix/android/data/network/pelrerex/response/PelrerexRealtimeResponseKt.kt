/*
 * Maps a realtime network response into the domain MattressRealtimeDto, flattening the nested data
 * fields and turning the seconds timestamp into a Calendar.
 */
@file:JvmName("PelrerexRealtimeResponseKt")

package ru.talvitix.android.data.network.pelrerex.response

import ru.talvitix.android.domain.mattress.MattressRealtimeDataConnectionType
import ru.talvitix.android.domain.mattress.MattressRealtimeDto
import ru.talvitix.android.util.ext.fromSecondsToCalendar

/**
 * Nulls propagate: a null data leaves every sensor field null. findByValue receives
 * connectionStatus even when it is null.
 */
fun PelrerexRealtimeResponse.mapToDomainModel() = MattressRealtimeDto(
    id,
    timeStamp?.toLong()?.fromSecondsToCalendar(),
    data?.bedStatus,
    data?.bodyMove,
    data?.breath,
    data?.heart,
    data?.hum,
    data?.leftRight,
    data?.temp,
    data?.turnOver,
    MattressRealtimeDataConnectionType.findByValue(data?.connectionStatus)
)
