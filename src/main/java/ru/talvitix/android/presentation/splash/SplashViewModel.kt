/*
 * Runs the splash screen. Right after creation it waits two seconds, records in prefs that the
 * splash was shown, then replaces the current screen with the start screen. Back presses are
 * ignored.
 */
package ru.talvitix.android.presentation.splash

import com.github.terrakok.modo.replace

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

/**
 * Milliseconds, since the value goes straight to delay.
 */
private const val SPLASH_SCREEN_DELAY_DURATION = 2000L

class SplashViewModel @Inject constructor(
    private val prefs: Prefs
) : BaseViewModel<SplashState>(SplashState.Idle) {


    init {
        launchScreen()
    }

    private fun launchScreen() {
        vmScopeErrorHandled.launch {
            delay(SPLASH_SCREEN_DELAY_DURATION)
            // The flag is stored before navigating, so it is already set when the start screen
            // opens.
            prefs.splashShown = true
            modo.replace(Screens.Start)
        }
    }


    /**
     * Left empty so that back cannot leave the splash before the delayed replace runs.
     */
    override fun backPressed() {
        //Не должно работать
    }

}
