/*
 * Holds the email being edited and enables saving only for input matching Patterns.EMAIL_ADDRESS.
 * It saves the profile through UserRepository and navigates back on success. The start state is
 * the restored state or one built from the profile, and init then resets its email and button
 * fields from the profile. While the state is PROGRESS, typed input is ignored until the request
 * settles. A confirmed unauthorized dialog logs the user out and restarts navigation at Welcome.
 */
package ru.talvitix.android.presentation.profile.email

import android.util.Patterns
import com.github.terrakok.modo.back
import com.github.terrakok.modo.newStack
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.NoInternetException

class EditEmailViewModel @Inject constructor(
    val params: EditEmailScreenParams,
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
    restoredState: EditEmailState?,
) : BaseViewModel<EditEmailState>(
    restoredState
        ?: EditEmailState(params.profile.email,)
) {

    init {
        // This overwrites any restored email with the profile's email and recomputes whether save
        // is enabled from it.
        updateState {
            it.copy(
                email = params.profile.email,
                saveButtonState = if (isValidEmail(params.profile.email)) ButtonProgressState.ACTIVE
                else ButtonProgressState.NONACTIVE
            )
        }
    }

    /**
     * For example, "name@" leaves the button NONACTIVE, while a full address makes it ACTIVE.
     */
    fun emailChanged(inputText: String) {
        if (state.saveButtonState == ButtonProgressState.PROGRESS) return
        updateState {
            it.copy(
                email = inputText,
                saveButtonState = if (isValidEmail(inputText)) ButtonProgressState.ACTIVE
                else ButtonProgressState.NONACTIVE
            )
        }
    }

    fun saveClicked() {
        vmScopeErrorHandled.launch {
            updateState {
                it.copy(saveButtonState = ButtonProgressState.PROGRESS)
            }
            // The stored email is trimmed before sending, and a null email stays null.
            val newProfile = params.profile.copy(
                email = state.email?.trim()?.toString()
            )
            if (userRepository.updateProfile(newProfile) is NetworkResultWrapper.Success) {
                updateState {
                    it.copy(saveButtonState = ButtonProgressState.ACTIVE)
                }
                modo.back()
            } else {
                // The button returns to ACTIVE before the throw so the field is editable again and
                // a retry is possible. The exception is raised inside the coroutine launched on
                // vmScopeErrorHandled.
                updateState {
                    it.copy(saveButtonState = ButtonProgressState.ACTIVE)
                }
                throw NoInternetException
            }
        }
    }

    fun unauthorizedConfirmed() {
        vmScopeErrorHandled.launch {
            // Logout finishes before the stack is replaced with the Welcome screen.
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    private fun isValidEmail(email: String?): Boolean {
        // A null email is matched as an empty string, which never matches, so it counts as
        // invalid.
        return Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
    }
}
