/*
 * Runs the sign-in login screen: each keystroke classifies the text as email, phone or unknown and
 * enables the next button to match, and pressing next checks a phone with the server before
 * opening the confirmation-code screen. The button state in the shared view state moves between
 * ACTIVE, NONACTIVE and PROGRESS as requests start, succeed or fail. Failures are turned into
 * one-shot screen events through eventLiveData. The starting state holds the last login saved on
 * success, or the external Russian code when none is saved.
 */
package ru.talvitix.android.presentation.profile.signinlogin

import android.util.Patterns

import androidx.lifecycle.viewModelScope

import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.reports.ReportsInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.CodeAttempsExceeded
import ru.talvitix.android.presentation.core.IncorrectPhoneFormatEvent
import ru.talvitix.android.presentation.core.LockPhoneEvent
import ru.talvitix.android.presentation.core.OpenSupportEmailEvent
import ru.talvitix.android.presentation.core.OpenTelegramBotEvent
import ru.talvitix.android.presentation.core.PhoneBlockedEvent
import ru.talvitix.android.presentation.core.ShowSupportEmailAppNotFoundEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.LockPhoneException
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.OtpConfirmException
import ru.talvitix.android.util.PhoneBlockedException
import ru.talvitix.android.util.ProfileBadRequestException

import timber.log.Timber

class SignInLoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
    private val reportsInteractor: ReportsInteractor,
    private val prefs: Prefs,
    private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<SignInLoginState>(SignInLoginState(prefs.defaultProfileLogin ?: EXTERNAL_RUSSIAN_PHONE_CODE)) {

    /**
     * The button goes back to ACTIVE before any mapping, so every failure lets the user retry.
     * Exceptions of other types go to the base handler.
     */
    override fun handleException(throwable: Throwable) {
        updateState { it.copy(nextButtonState = ButtonProgressState.ACTIVE) }
        when (throwable) {
            is ProfileBadRequestException -> {
                eventLiveData.postValue(IncorrectPhoneFormatEvent)
            }
            is LockPhoneException -> {
                eventLiveData.postValue(LockPhoneEvent(throwable.errorCode))
            }
            is PhoneBlockedException -> {
                eventLiveData.postValue(PhoneBlockedEvent)
            }
            is OtpConfirmException -> {
                eventLiveData.postValue(CodeAttempsExceeded)
            }
            else -> super.handleException(throwable)
        }
    }

    fun nextClicked() {
        // Only the phone branch does any work here, after reporting the analytics event.
        vmScopeErrorHandled.launch {
            when (state.loginType) {
                LoginType.Phone -> {
                    yandexAnalytics.reportEvent("phone_entered")
                    state.loginText?.let { signIn(getCorrectedPhone(it), userRepository::checkPhone, ::navigateToOtpScreen) }
                }
                LoginType.Email -> {
                }
                else -> {
                }
            }
        }
    }

    fun clearAllReportsCache() {
        vmScopeErrorHandled.launch {
            try {
                reportsInteractor.clearAllReports()
            } catch (e: Exception) {
                Timber.w("Не удалось очистить кэш отчетов")
            }
        }
    }

    fun loginChanged(inputText: String) {
        // Input is ignored while a request is running, so the login cannot change under an ongoing
        // check.
        if (state.nextButtonState == ButtonProgressState.PROGRESS) return

        val loginType = getLoginType(inputText)
        updateState {
            it.copy(
                loginText = inputText, loginType = loginType,
                nextButtonState = if (loginType == LoginType.Unknown) ButtonProgressState.NONACTIVE else ButtonProgressState.ACTIVE
            )
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            // Logout completes before the navigation stack is replaced by the welcome screen.
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    private suspend fun signIn(login: String, signInFun: suspend (login: String) -> NetworkResultWrapper<*>, navigateFun: () -> Unit) {
        // The corrected login is what gets saved, so "8916…" is stored as "+7916…".
        updateState { it.copy(nextButtonState = ButtonProgressState.PROGRESS) }
        val result = signInFun(login)
        if (result is NetworkResultWrapper.Success) {
            prefs.defaultProfileLogin = login
            navigateFun()
        } else if (result == NetworkResultWrapper.NetworkError) {
            updateState { it.copy(nextButtonState = ButtonProgressState.ACTIVE) }
            throw NoInternetException
        }
        // This runs after success and after any other non-network result, so the button is always
        // re-enabled.
        updateState { it.copy(nextButtonState = ButtonProgressState.ACTIVE) }
    }

    fun navigateToOtpScreen() {
        state.loginText?.let {
            // This passes the login text as typed, not the corrected phone.
            modo.forward(Screens.ProfileConfirmCode(it, false))
        }
    }

    private fun getLoginType(inputText: String): LoginType {
        return when {
            // Email is tested first, so text matching both email and phone is treated as email.
            Patterns.EMAIL_ADDRESS.matcher(inputText).matches() -> LoginType.Email
            // "+79161234567" matches this pattern. "89161234567" fails it because it starts with
            // 8, but the next pattern accepts it as 11 digits.
            PHONE_RU_PATTERN.toRegex().matches(inputText) -> LoginType.Phone
            PHONE_OTHER_PATTERN.toRegex().matches(inputText) -> LoginType.Phone
            else -> LoginType.Unknown
        }
    }

    private fun getCorrectedPhone(phone: String): String {
        // Only a leading "8" is replaced, so "89161234567" becomes "+79161234567". An empty string
        // gives a null first character, which never equals "8", so it is returned unchanged.
        return if (phone.firstOrNull().toString() == INTERNAL_RUSSIAN_PHONE_CODE)
            phone.replaceFirst(INTERNAL_RUSSIAN_PHONE_CODE, EXTERNAL_RUSSIAN_PHONE_CODE, true) else phone
    }

    fun chatSupportClicked() {
        eventLiveData.postValue(OpenTelegramBotEvent)
    }

    fun supportEmailClicked() {
        eventLiveData.postValue(OpenSupportEmailEvent)
    }

    fun supportEmailAppNotFound() {
        eventLiveData.postValue(ShowSupportEmailAppNotFoundEvent)
    }

    fun resetBlockPhone() {
        if (state.loginType == LoginType.Phone) {
            state.loginText?.let {
                // This uses the plain viewModelScope, so failures bypass handleException and the
                // result is not examined.
                viewModelScope.launch {
                    userRepository.resetPhoneNumber(getCorrectedPhone(it))
                }
            }
        }
    }
}
