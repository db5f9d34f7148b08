/*
 * Holds the edited names and the save button state. It is Parcelable so the view model can start
 * from a restored copy instead of the profile.
 */
package ru.talvitix.android.presentation.profile.personalinfo

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class PersonalInfoState(
  val firstName: String?,
  val lastName: String?,
  val saveButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE
) : State
