/*
 * Holds the birthday edit screen's state and saves a new birth date to the user's profile. The
 * starting date is the restored state if there is one; otherwise it is the profile's birthDate
 * parsed with "yyyy-MM-dd". dateChanged edits the date and saveClicked submits it. On success
 * saveClicked navigates back. On failure it reactivates the button and throws NoInternetException
 * inside vmScopeErrorHandled. unauthorizedConfirmed logs out and starts a new navigation stack at
 * the Welcome screen.
 */
package ru.talvitix.android.presentation.profile.birthday

import com.github.terrakok.modo.back
import com.github.terrakok.modo.newStack
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.birthdayServerString

class ProfileBirthdayViewModel @Inject constructor(
  private val params: ProfileBirthdayScreenParams,
  private val userRepository: UserRepository,
  private val userInteractor: UserInteractor,
  restoredState: ProfileBirthdayState?
) : BaseViewModel<ProfileBirthdayState>(
  restoredState ?: ProfileBirthdayState(
    date = params.profile.birthDate?.fromMillisToCalendar("yyyy-MM-dd")
  )
) {

  fun dateChanged(calendar: Calendar) {
    // Edits are ignored while a save runs, so the date read by saveClicked cannot change under the
    // pending request.
    if (state.saveButtonState == ButtonProgressState.PROGRESS) return
    updateState { it.copy(date = calendar) }
  }

  fun saveClicked() {
    vmScopeErrorHandled.launch {
      // The button switches to progress before the date is checked, so a second click is reflected
      // at once.
      updateState { it.copy(saveButtonState = ButtonProgressState.PROGRESS) }

      val date = state.date ?: return@launch
      val birthdayServerString = date.birthdayServerString ?: return@launch

      val updateResult = updateProfile(birthdayServerString)
      if (updateResult) {
        modo.back()
      } else {
        updateState { it.copy(saveButtonState = ButtonProgressState.ACTIVE) }
        // Any non-Success repository result ends up here, so every failure is reported as
        // NoInternetException through the error-handled scope.
        throw NoInternetException
      }
    }
  }

  fun unauthorizedConfirmed() {
    vmScopeErrorHandled.launch {
      userInteractor.logout()
      modo.newStack(Screens.Welcome)
    }
  }

  /**
   * Only birthDate differs from the profile in the screen params, and the result is true only for
   * NetworkResultWrapper.Success.
   */
  private suspend fun updateProfile(birthdayString: String): Boolean {
    val profile = params.profile.copy(
      birthDate = birthdayString
    )
    val updateResult = userRepository.updateProfile(profile)
    return updateResult is NetworkResultWrapper.Success
  }
}
