/*
 * A stateless parcelable cell type that carries no album or language data.
 */
package ru.talvitix.android.presentation.meditations.albums.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ShimmerMeditationAlbumItem : Parcelable, MeditationAlbumCell
