package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment
import ru.talvitix.android.presentation.smartclock.clock.SmartClockScreenParams
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionScreenParams
import ru.talvitix.android.presentation.splash.SplashFragment
import ru.talvitix.android.presentation.start.StartFragment
import ru.talvitix.android.presentation.story.StoryFragment
import ru.talvitix.android.presentation.story.StoryParams
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment
import ru.talvitix.android.presentation.welcome.WelcomeFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordScreenParams

// Nested screen types, each pairing a screen name with the fragment it creates.
class Screens {
    @Parcelize
    object Splash : AppScreen("Splash") {
        override fun create() = SplashFragment.newInstance()
    }

    /**
     * With no selectedId given, StoryParams receives null.
     */
    @Parcelize
    data class StoryScreen(val selectedId: Int? = null) : AppScreen("StoryScreen") {
        override fun create() = StoryFragment.newInstance(StoryParams(selectedId))
    }

    /**
     * Mattress and MattressSide are parcelled with this screen. selectedSide falls back to LEFT
     * when the caller omits it.
     */
    @Parcelize
    data class WifiPassword(
        val mattress: Mattress, val selectedSide: MattressSide = MattressSide.LEFT
    ) : AppScreen("WifiPassword") {
        override fun create() = WifiPasswordFragment.newInstance(WifiPasswordScreenParams(mattress, selectedSide))
    }

    @Parcelize
    data class SmartClock(
        val isDemo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val smartClockScreenParams: SmartClockScreenParams
    ) : AppScreen("SmartClock") {
        override fun create() = SmartClockFragment.newInstance(smartClockScreenParams)
    }

    @Parcelize
    data class SmartClockList(
        val isDemo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("SmartClockList") {
        override fun create() = SmartClockListFragment.newInstance()
    }

    @Parcelize
    object Start : AppScreen("Start") {
        override fun create() = StartFragment.newInstance()
    }

    /**
     * As a data object, toString() gives the bare name and equals() matches any instance after
     * unparcelling.
     */
    @Parcelize
    data object TermsAcceptScreen : AppScreen("TermsAcceptScreen") {
        override fun create() = TermsAcceptFragment.newInstance()
    }

    /**
     * The default creates a new TrackSelectionScreenParams() for each screen built without params.
     */
    @Parcelize
    data class TrackSelection(
        val params: TrackSelectionScreenParams = TrackSelectionScreenParams()
    ) : AppScreen("TrackSelection") {
        override fun create() = TrackSelectionFragment.newInstance(params)
    }

    @Parcelize
    object Welcome : AppScreen("Welcome") {
        override fun create() = WelcomeFragment.newInstance()
    }
}
