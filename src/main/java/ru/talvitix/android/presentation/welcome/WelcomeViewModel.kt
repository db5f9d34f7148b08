/*
 * Handles the welcome screen's actions: it reports analytics events through YandexAnalytics and
 * moves forward to other screens through the modo navigator.
 */
package ru.talvitix.android.presentation.welcome

import com.github.terrakok.modo.forward
import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens

class WelcomeViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics
) : BaseViewModel<WelcomeState>(WelcomeState) {

    init {
        // Reported once per view model instance, at creation, unlike the per-resume event below.
        yandexAnalytics.reportEvent("login_registration_screen")
    }

    fun signInClicked() {
        yandexAnalytics.reportEvent("start_login_registration")
        modo.forward(Screens.ProfileSignInLogin)
    }

    fun learnAboutClicked() {
        modo.forward(Screens.DevicesInfo)
    }

    fun screenResumed() {
        // Sent on every resume, including the first one.
        yandexAnalytics.reportEvent("demo_tap_auth_button")
    }
}
