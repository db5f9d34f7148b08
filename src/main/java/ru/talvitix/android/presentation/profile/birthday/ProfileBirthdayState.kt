/*
 * Parcelable state of the birthday screen: a nullable picked date and the save button state, which
 * defaults to inactive.
 */
package ru.talvitix.android.presentation.profile.birthday

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class ProfileBirthdayState(
    val date: Calendar?,
    val saveButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE
) : State, Parcelable
