/*
 * Parcelable album cell that holds no album or other data.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ShimmerAlbumItem : AlbumCell, Parcelable
