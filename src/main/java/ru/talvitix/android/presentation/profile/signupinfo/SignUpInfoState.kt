/*
 * Holds the sign-up form's state as one immutable Parcelable value, so changes are made with
 * copy() and the whole state can be saved and restored.
 */
package ru.talvitix.android.presentation.profile.signupinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

/**
 * Defaults describe an untouched form: no text, no error flags, both accept flags already true and
 * the sign-up button inactive.
 */
@Parcelize
data class SignUpInfoState(
    val firstName: String? = null,
    val secondName: String? = null,
    val emailText: String? = null,
    val isStartEdit: Boolean = false,
    val hasEmailError: Boolean = false,
    val hasFirstNameError: Boolean = false,
    val hasSecondNameError: Boolean = false,
    val acceptedPersonal: Boolean = true,
    val acceptedAds: Boolean = true,
    val buttonSignUpState: ButtonProgressState = ButtonProgressState.NONACTIVE
) : State, Parcelable
