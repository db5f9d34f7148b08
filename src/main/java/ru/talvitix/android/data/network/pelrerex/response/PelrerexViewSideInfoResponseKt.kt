/*
 * Maps side info to MattressSideInfoDto, each side's flag true only when its sideStatus equals 2.
 */
@file:JvmName("PelrerexViewSideInfoResponseKt")

package ru.talvitix.android.data.network.pelrerex.response

import ru.talvitix.android.domain.mattress.MattressSideInfoDto

fun DataSideInfo.mapToDomainModel(): MattressSideInfoDto =
    MattressSideInfoDto(
        deviceModel,
        left.sideStatus == 2,
        right.sideStatus == 2,
    )
