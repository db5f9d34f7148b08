/*
 * Runs the phone-confirmation screen, where an OTP code is entered and checked and a new code can
 * be requested. All screen data lives in one ConfirmCodeState that is changed through updateState.
 * A countdown starts as soon as the view model is built, and the request button is enabled only
 * when it ends. Network calls run in vmScopeErrorHandled coroutines, and exceptions are turned
 * into screen state in handleException. latestOperation records the last call so that
 * repeatOperation can retry it.
 */
package ru.talvitix.android.presentation.profile.confirmcode

import android.os.CountDownTimer
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.base.NetworkResultWrapper.NetworkError
import ru.talvitix.android.data.network.base.NetworkResultWrapper.Success
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.data.network.users.response.toProfile
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.profile.isCompleted
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.LockPhoneEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.presentation.core.view.ButtonProgressState.ACTIVE
import ru.talvitix.android.presentation.core.view.ButtonProgressState.NONACTIVE
import ru.talvitix.android.presentation.core.view.ButtonProgressState.PHONE_BLOCK
import ru.talvitix.android.presentation.core.view.ButtonProgressState.PROGRESS
import ru.talvitix.android.presentation.profile.confirmcode.LatestOperation.CONFIRM_CODE
import ru.talvitix.android.presentation.profile.confirmcode.LatestOperation.NONE
import ru.talvitix.android.presentation.profile.confirmcode.LatestOperation.REQUEST_CODE
import ru.talvitix.android.presentation.profile.confirmcode.OtpViewState.ACTIVE_INPUT
import ru.talvitix.android.presentation.profile.confirmcode.OtpViewState.DISABLED
import ru.talvitix.android.presentation.profile.confirmcode.OtpViewState.ERROR
import ru.talvitix.android.util.LockPhoneException
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.OtpConfirmAttemptsException
import ru.talvitix.android.util.OtpConfirmException
import ru.talvitix.android.util.ProfileBadRequestException
import ru.talvitix.android.util.ext.secondsString

class ConfirmCodeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
    private val yandexAnalytics: YandexAnalytics,
    private val galvenorAnalytics: GalvenorAnalytics,
    params: ConfirmCodeScreenParams
) : BaseViewModel<ConfirmCodeState>(
    ConfirmCodeState(isSignUpProcess = params.isSignUpProcess, phoneNumber = params.phoneNumber)
) {

    /**
     * start() returns the same timer, so the field holds a countdown that is already running.
     */
    private val timerOtpRepeat = object : CountDownTimer(OTP_TIMER_TOTAL, OTP_TIMER_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            updateState { it.copy(requestCodeTimerValue = millisUntilFinished.secondsString) }
        }

        // The availableOtpRequest flag set here is what availableOtpRequest() reads later to
        // restore the button after errors.
        override fun onFinish() {
            updateState {
                it.copy(requestOtpButtonState = ACTIVE, availableOtpRequest = true)
            }
        }
    }.start()

    override fun onCleared() {
        // Cancelling stops later ticks from updating the state of a cleared view model.
        timerOtpRepeat.cancel()
        super.onCleared()
    }

    /**
     * Every handled branch marks the input as ERROR. The button goes back to the timer-driven
     * state, except for a locked phone. Any other exception goes to the base handling.
     */
    override fun handleException(throwable: Throwable) {
        when (throwable) {
            is ProfileBadRequestException -> {
                updateState { state ->
                    state.copy(
                        otpInputViewState = ERROR,
                        requestOtpButtonState = state.availableOtpRequest()
                    )
                }
            }
            is OtpConfirmException -> {
                yandexAnalytics.reportEvent("number_blocked_24h")
                // Clears countAttempts, which only the attempts branch sets to a number.
                updateState { state ->
                    state.copy(
                        otpInputViewState = ERROR,
                        requestOtpButtonState = state.availableOtpRequest(),
                        countAttempts = null
                    )
                }
            }
            is OtpConfirmAttemptsException -> {
                updateState { state ->
                    state.copy(
                        otpInputViewState = ERROR,
                        requestOtpButtonState = state.availableOtpRequest(),
                        countAttempts = throwable.attemptsCount
                    )
                }
            }
            is LockPhoneException -> {
                eventLiveData.postValue(LockPhoneEvent(throwable.errorCode))
                // Without this cancel, onFinish would later set the button to ACTIVE and overwrite
                // PHONE_BLOCK.
                timerOtpRepeat.cancel()
                updateState { state ->
                    state.copy(
                        otpInputViewState = ERROR,
                        requestOtpButtonState = PHONE_BLOCK
                    )
                }
            }
            else -> super.handleException(throwable)
        }
    }

    /**
     * Maps the countdown flag to a button state: while the timer is still running the flag is
     * false, so the button stays NONACTIVE.
     */
    private fun ConfirmCodeState.availableOtpRequest(): ButtonProgressState {
        return if (this.availableOtpRequest) {
            ACTIVE
        } else {
            NONACTIVE
        }
    }

    /**
     * Clears availableOtpRequest and records REQUEST_CODE before the call, so the button stays off
     * until the new countdown ends.
     */
    fun requestOtpCode() {
        vmScopeErrorHandled.launch {
            updateState {
                it.copy(
                    otpInputViewState = DISABLED,
                    requestOtpButtonState = PROGRESS,
                    availableOtpRequest = false,
                    latestOperation = REQUEST_CODE
                )
            }
            when (userRepository.checkPhone(state.phoneNumber)) {
                is Success -> updateState {
                    it.copy(
                        otpInputViewState = ACTIVE_INPUT,
                        requestOtpButtonState = NONACTIVE
                    )
                }
                NetworkError -> {
                    updateState {
                        it.copy(
                            otpInputViewState = ACTIVE_INPUT,
                            requestOtpButtonState = it.availableOtpRequest()
                        )
                    }
                    // The throw ends the coroutine before the timer restarts, and repeatOperation
                    // can retry because latestOperation is still REQUEST_CODE.
                    throw NoInternetException
                }
                else -> updateState {
                    it.copy(
                        otpInputViewState = ACTIVE_INPUT,
                        requestOtpButtonState = NONACTIVE
                    )
                }
            }
            // CountDownTimer.start() restarts the full 59-second countdown, and its onFinish
            // enables the request button again.
            timerOtpRepeat.start()
        }
    }

    fun otpChanged(text: String) {
        updateState { it.copy(otpCode = text) }
        // Example: "12" only resets the input to ACTIVE_INPUT. "1234" starts confirmation. A fifth
        // character does not start confirmation.
        if (text.length == OTP_LENGTH) {
            otpComplete(text)
        } else updateState { it.copy(otpInputViewState = ACTIVE_INPUT) }
    }

    fun repeatOperation() {
        // CONFIRM_CODE sends the stored otpCode again, and NONE means no call has been made yet.
        when (state.latestOperation) {
            NONE -> return
            CONFIRM_CODE -> otpComplete(state.otpCode)
            REQUEST_CODE -> requestOtpCode()
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            // newStack replaces the whole navigation stack, so the screens before this one cannot
            // be reached after logout.
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * Always throws, so callers inside a coroutine stop there after the input and button are
     * restored.
     */
    private fun showNetworkError() {
        updateState { it.copy(otpInputViewState = ACTIVE_INPUT, requestOtpButtonState = it.availableOtpRequest()) }
        throw NoInternetException
    }

    /**
     * Records CONFIRM_CODE and disables the input while the code is checked. When the code is
     * accepted, it loads the profile and routes on whether the profile is complete.
     */
    private fun otpComplete(otpCode: String) {
        vmScopeErrorHandled.launch {
            yandexAnalytics.reportEvent("smscode_entered")
            updateState {
                it.copy(
                    otpInputViewState = DISABLED,
                    requestOtpButtonState = PROGRESS,
                    latestOperation = CONFIRM_CODE
                )
            }
            when (userRepository.checkConfirmCode(state.phoneNumber, otpCode)) {
                is Success -> {
                    yandexAnalytics.reportEvent("smscode_right")
                    val profileResponse = userRepository.getProfile()
                    if (profileResponse is Success) {
                        // A false flag means the countdown has not finished, so it is cancelled
                        // before leaving the screen.
                        if (!state.availableOtpRequest) {
                            timerOtpRepeat.cancel()
                        }
                        val profile = profileResponse.value.toProfile()
                        if (profile.isCompleted()) {
                            galvenorAnalytics.onAuthCompleted(
                                phoneNumber = profile.phoneNumber,
                                firstName = profile.firstName,
                                lastName = profile.lastName,
                                email = profile.email
                            )
                            // A completed profile replaces this screen with the success screen.
                            // Otherwise the sign-up info screen is pushed on top with the loaded
                            // profile.
                            modo.replace(Screens.SignUpSuccess)
                        } else {
                            modo.forward(Screens.ProfileSignUpInfo(profile))
                        }
                    } else showNetworkError()
                }
                NetworkError -> showNetworkError()
                else -> updateState {
                    it.copy(
                        otpInputViewState = ERROR,
                        requestOtpButtonState = it.availableOtpRequest()
                    )
                }
            }
        }
    }
}
