/*
 * Converts between the domain Album and the stored AlbumEntity, with the two roomTag values that
 * split the album table into meditation and music groups.
 */
@file:JvmName("AlbumEntityKt")

package ru.talvitix.android.data.meditation.database

import ru.talvitix.android.domain.audioplayer.Album

const val MEDITATION_ALBUM_ROOM_TAG = "meditation"
const val MUSIC_ALBUM_ROOM_TAG = "music"

fun AlbumEntity.toAlbum(): Album =
    Album(
        id,
        name,
        trackCount,
        imageFile,
        description,
        shortDescription,
        label,
        section,
        tag
    )

/**
 * idRoom keeps its default 0, so Room gives each converted entity a new key on insert.
 */
fun Album.toAlbumEntity(roomTag: String): AlbumEntity =
    AlbumEntity(
        id = id,
        name = name,
        trackCount = trackCount,
        imageFile = imageFile,
        description = description,
        shortDescription = shortDescription,
        label = label,
        section = section,
        tag = tag,
        roomTag = roomTag
    )
