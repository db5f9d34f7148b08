/*
 * Sealed, Parcelable root type for every cell of the track list.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.os.Parcelable

sealed interface TrackCell : Parcelable
