/*
 * Marker type for cells of the meditation album list; it declares no members.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

interface MeditationAlbumCell
