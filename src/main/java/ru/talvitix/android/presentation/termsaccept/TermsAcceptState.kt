/*
 * Holds the terms acceptance screen's parcelable state: two consent flags, both initially false,
 * and an accept button starting NONACTIVE.
 */
package ru.talvitix.android.presentation.termsaccept

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class TermsAcceptState(
    val acceptedGdpr: Boolean = false,
    val acceptedAds: Boolean = false,
    val acceptButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE,
) : State
