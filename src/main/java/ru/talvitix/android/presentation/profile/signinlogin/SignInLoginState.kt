/*
 * Parcelable screen state: login text, its classified type, and the Next button's progress state,
 * which starts inactive.
 */
package ru.talvitix.android.presentation.profile.signinlogin

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class SignInLoginState(
    val loginText: String? = null,
    val loginType: LoginType = LoginType.Unknown,
    val nextButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE,
) : State
