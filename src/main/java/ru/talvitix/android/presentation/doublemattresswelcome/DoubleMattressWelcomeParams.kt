/*
 * Parcelable bundle of the mattress, the two side-busy flags and the connection flag, which the
 * welcome screen forwards unchanged.
 */
package ru.talvitix.android.presentation.doublemattresswelcome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.mattress.Mattress

@Parcelize
data class DoubleMattressWelcomeParams(
    val mattress: Mattress,
    val rightSideBusy: Boolean,
    val leftSideBusy: Boolean,
    val mattressConnected: Boolean,
) : Parcelable
