/*
 * Keeps the edited names, which start from the params profile unless a restored state is given,
 * and saves them through the user repository. A save shows progress, sends the trimmed names, and
 * goes back on success. Any other result re-enables the button and throws a no-internet error
 * inside the error-handling scope.
 */
package ru.talvitix.android.presentation.profile.personalinfo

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

class PersonalInfoViewModel @Inject constructor(
  private val params: PersonalInfoScreenParams,
  private val userRepository: UserRepository,
  private val userInteractor: UserInteractor,
  restoredState: PersonalInfoState?
) : BaseViewModel<PersonalInfoState>(
  restoredState ?: PersonalInfoState(
    firstName = params.profile.firstName,
    lastName = params.profile.lastName,
  )
) {

  fun firstNameChanged(inputText: String) {
    // Edits are dropped while a save is running, so the names in state stay the ones being sent.
    if (state.saveButtonState == ButtonProgressState.PROGRESS) return
    updateState { it.copy(firstName = inputText) }
  }

  fun lastNameChanged(inputText: String) {
    if (state.saveButtonState == ButtonProgressState.PROGRESS) return
    updateState { it.copy(lastName = inputText) }
  }

  fun saveClicked() {
    vmScopeErrorHandled.launch {
      updateState { it.copy(saveButtonState = ButtonProgressState.PROGRESS) }
      // Only the sent copy is trimmed, so " Anna " is saved as "Anna" while the state keeps the
      // typed text.
      val newProfile = params.profile.copy(
        firstName = state.firstName?.trim(),
        lastName = state.lastName?.trim(),
      )
      when (userRepository.updateProfile(newProfile)) {
        is NetworkResultWrapper.Success -> modo.back()
        else -> {
          // The button is re-enabled before the throw, so the save can be tried again.
          updateState { it.copy(saveButtonState = ButtonProgressState.ACTIVE) }
          throw NoInternetException
        }
      }
    }
  }

  fun unauthorizedConfirmed() {
    vmScopeErrorHandled.launch {
      userInteractor.logout()
      // A new stack starting at the welcome screen replaces the current one.
      modo.newStack(Screens.Welcome)
    }
  }
}
