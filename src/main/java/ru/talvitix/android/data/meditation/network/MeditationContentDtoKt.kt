/*
 * Extension that turns a network content DTO into the domain MeditationAlbumContent, with the
 * album id supplied by the caller and the locale string converted through Language.fromString.
 */
@file:JvmName("MeditationContentDtoKt")

package ru.talvitix.android.data.meditation.network

import ru.talvitix.android.domain.meditation.MeditationAlbumContent
import ru.talvitix.android.domain.settings.Language

/**
 * The album id is taken from categoryId, not from trackCategory; createTime, updateTime,
 * trackCategory and timestamp are not carried over.
 */
fun MeditationContentDto.toMeditationContent(categoryId: Long) =
        MeditationAlbumContent(
                id = id,
                meditationAlbumId = categoryId,
                type = type,
                priority = priority,
                locale = Language.fromString(locale),
                text = text
        )
