/*
 * Waits SUCCESS_SCREEN_DELAY_DURATION after creation, then replaces the current screen with
 * Screens.Start. Back presses are ignored meanwhile.
 */
package ru.talvitix.android.presentation.profile.signupsuccess

import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

class SignUpSuccessViewModel @Inject constructor() :
    BaseViewModel<SignUpSuccessState>(SignUpSuccessState) {

    init {
        // Called from init, so the timer starts as soon as the view model is created.
        successDelay()
    }

    private fun successDelay() {
        vmScopeErrorHandled.launch {
            delay(SUCCESS_SCREEN_DELAY_DURATION)
            // Replace rather than forward, so the success screen is not kept beneath Start.
            modo.replace(Screens.Start)
        }
    }

    override fun backPressed() {
        // disable back button
    }
}
