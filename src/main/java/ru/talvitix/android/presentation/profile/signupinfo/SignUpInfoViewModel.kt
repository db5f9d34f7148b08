package ru.talvitix.android.presentation.profile.signupinfo

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState

/**
 * Sign-up details after the code is confirmed: both names are required, the e-mail may stay empty
 * but must be valid when given, and the personal-data consent must be checked. Sign up sends the
 * profile and, once it is kept, goes to SignUpSuccess.
 */
class SignUpInfoViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
    private val params: SignUpInfoScreenParams,
    @Suppress("unused") private val yandexAnalytics: YandexAnalytics,
    private val galvenorAnalytics: GalvenorAnalytics,
) : BaseViewModel<SignUpInfoState>(
    SignUpInfoState(
        firstName = params.profile.firstName,
        secondName = params.profile.lastName,
        emailText = params.profile.email,
    ).withButtonState()
) {

    private val tncUrl = MutableLiveData<String>()
    private val lpUrl = MutableLiveData<String>()
    private val adsUrl = MutableLiveData<String>()

    /**
     * The document addresses the consent links open, with the API endpoint already put in.
     */
    val tncUrlLiveData: LiveData<String> = tncUrl
    val lpUrlLiveData: LiveData<String> = lpUrl
    val adsUrlLiveData: LiveData<String> = adsUrl

    fun initUrls(tncUrl: String, lpUrl: String, adsUrl: String) {
        this.tncUrl.value = tncUrl
        this.lpUrl.value = lpUrl
        this.adsUrl.value = adsUrl
    }

    override fun handleException(throwable: Throwable) {
        // A failed sign-up leaves the form editable so it can be sent again.
        updateState { it.copy(buttonSignUpState = ButtonProgressState.NONACTIVE).withButtonState() }
        super.handleException(throwable)
    }

    fun nameChanged(firstName: String, secondName: String) {
        if (state.buttonSignUpState == ButtonProgressState.PROGRESS) return
        updateState {
            it.copy(
                firstName = firstName,
                secondName = secondName,
                isStartEdit = true,
                hasFirstNameError = it.hasFirstNameError && firstName.isBlank(),
                hasSecondNameError = it.hasSecondNameError && secondName.isBlank(),
            ).withButtonState()
        }
    }

    fun emailChanged(email: String) {
        if (state.buttonSignUpState == ButtonProgressState.PROGRESS) return
        updateState {
            it.copy(
                emailText = email,
                isStartEdit = true,
                hasEmailError = it.hasEmailError && !isValidEmail(email),
            ).withButtonState()
        }
    }

    fun firstNameUnfocused(text: String) =
        updateState { it.copy(hasFirstNameError = it.isStartEdit && text.isBlank()) }

    fun secondNameUnfocused(text: String) =
        updateState { it.copy(hasSecondNameError = it.isStartEdit && text.isBlank()) }

    fun emailUnfocused(text: String) =
        updateState { it.copy(hasEmailError = it.isStartEdit && !isValidEmail(text)) }

    fun agreementStateChanged(isChecked: Boolean) =
        updateState { it.copy(acceptedPersonal = isChecked).withButtonState() }

    fun adsStateChanged(isChecked: Boolean) = updateState { it.copy(acceptedAds = isChecked) }

    fun signUpClicked() {
        if (state.buttonSignUpState != ButtonProgressState.ACTIVE) return
        updateState { it.copy(buttonSignUpState = ButtonProgressState.PROGRESS) }
        vmScopeErrorHandled.launch {
            val current = state
            val profile = params.profile.copy(
                firstName = current.firstName?.trim(),
                lastName = current.secondName?.trim(),
                email = current.emailText?.trim()?.takeIf { it.isNotEmpty() },
                personalDataFlag = current.acceptedPersonal,
                mailingFlag = current.acceptedAds,
            )
            // Any failure is thrown by the repository and reaches handleException.
            userRepository.updateProfile(profile)
            galvenorAnalytics.onAuthCompleted(
                phoneNumber = profile.phoneNumber,
                firstName = profile.firstName,
                lastName = profile.lastName,
                email = profile.email
            )
            modo.replace(Screens.SignUpSuccess)
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }
}

/**
 * An empty e-mail is allowed; a given one must match the e-mail pattern.
 */
private fun isValidEmail(email: String?): Boolean =
    email.isNullOrBlank() || Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

/**
 * Sign up is possible once both names are filled, the e-mail is valid and personal data is
 * accepted. A running sign-up keeps its progress state.
 */
private fun SignUpInfoState.withButtonState(): SignUpInfoState {
    if (buttonSignUpState == ButtonProgressState.PROGRESS) return this
    val ready = !firstName.isNullOrBlank() && !secondName.isNullOrBlank() &&
        isValidEmail(emailText) && acceptedPersonal
    return copy(buttonSignUpState = if (ready) ButtonProgressState.ACTIVE else ButtonProgressState.NONACTIVE)
}
