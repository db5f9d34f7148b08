/*
 * Immutable Parcelable snapshot implementing the project's State type; phoneNumber is its only
 * field without a default, so every instance must supply it.
 */
package ru.talvitix.android.presentation.profile.confirmcode

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

/**
 * Defaults start with active OTP input, an inactive request button, an empty code, and a null
 * timer value and attempt count.
 */
@Parcelize
data class ConfirmCodeState(
        val isSignUpProcess: Boolean = true,
        val otpInputViewState: OtpViewState = OtpViewState.ACTIVE_INPUT,
        val requestOtpButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE,
        val availableOtpRequest: Boolean = false,
        val phoneNumber: String,
        val otpCode: String = "",
        val latestOperation: LatestOperation = LatestOperation.NONE,
        val requestCodeTimerValue: String? = null,
        val countAttempts: Int? = null
) : State
