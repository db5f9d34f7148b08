/*
 * Waits THANKS_SCREEN_DELAY_DURATION (2000 ms), sets splashShown and then navigates. A delayed
 * return to "Tabs" starts as soon as the view model is built. startFlow cancels that return and
 * starts a new delay whose target depends on notification permission.
 */
package ru.talvitix.android.presentation.introsurvey.thanks

import com.github.terrakok.modo.backTo
import com.github.terrakok.modo.externalForward

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

private const val THANKS_SCREEN_DELAY_DURATION = 2000L

class IntroSurveyThanksViewModel @Inject constructor(private val prefs: Prefs) : BaseViewModel<IntroSurveyThanksState>(initialState = IntroSurveyThanksState.Idle) {
    private var launchJob: Job? = null

    init {
        launchScreen()
    }

    private fun launchScreen() {
        launchJob = vmScopeErrorHandled.launch {
            delay(THANKS_SCREEN_DELAY_DURATION)
            prefs.splashShown = true
            modo.backTo("Tabs")
        }
    }

    /**
     * Cancelling the job from init stops it from also navigating, and the wait restarts from zero.
     * Without permission, the permission screen opens instead of Tabs.
     */
    fun startFlow(notificationPermissionGranted: Boolean) {
        launchJob?.cancel()
        vmScopeErrorHandled.launch {
            delay(THANKS_SCREEN_DELAY_DURATION)
            prefs.splashShown = true
            if (notificationPermissionGranted) {
                modo.backTo("Tabs")
            } else {
                modo.externalForward(Screens.NotificationPermissionScreen)
            }
        }
    }

    override fun backPressed() {
        // NO OP
    }
}
