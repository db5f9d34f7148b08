/*
 * Holds the typed email and the save button state; it is parcelable so it can be handed back as
 * restoredState.
 */
package ru.talvitix.android.presentation.profile.email

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class EditEmailState(
        val email: String?,
        val saveButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE
) : State
