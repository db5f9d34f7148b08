/*
 * Parcelable bundle of the mattress, its per-side busy flags and its connection flag, used to seed
 * the choose-side view model's initial state.
 */
package ru.talvitix.android.presentation.doublemattresschooseside

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.mattress.Mattress

@Parcelize
data class DoubleMattressChooseSideParams(
    val mattress: Mattress,
    val rightSideBusy: Boolean,
    val leftSideBusy: Boolean,
    val mattressConnected: Boolean,
) : Parcelable
