/*
 * Parcelable pairing of a Track with a flag marking whether it is the chosen one.
 */
package ru.talvitix.android.presentation.smartclock.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.Track

@Parcelize
data class TrackItem(
	val track: Track,
	val isChosen: Boolean
) : Parcelable
