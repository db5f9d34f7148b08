/*
 * Empty marker interface that AlbumItem extends, giving album list entries one common type.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

interface AlbumCell
