/*
 * Converts the network availability DTO into the domain model by copying both fields unchanged
 * under the same names.
 */
@file:JvmName("DreamBookAvailableModelKt")

package ru.talvitix.android.domain.dreambook.model

import ru.talvitix.android.data.network.dreambook.response.DreamBookAvailableDto

fun DreamBookAvailableDto.toDomain(): DreamBookAvailableModel = DreamBookAvailableModel(
    available = available, defaultRequestCount = defaultRequestCount,
)
