package ru.talvitix.android.presentation.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub()
    private var controller: ActivityController<MainActivity>? = null
    private var service: AudioPlayerService? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        service?.onDestroy()
        backend.stop()
    }

    private fun start(link: String? = null): MainActivity {
        service = AppHost.prepare(app, backend)
        val intent = (if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))).setClass(app, MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller!!.get()
    }

    private fun settle(seconds: Int = 3) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun current(a: MainActivity): Fragment? =
        fragments(a.supportFragmentManager).filterIsInstance<TalvitixMultiStackFragment>().firstOrNull()?.getCurrentFragment()

    private fun shown(a: MainActivity) =
        fragments(a.supportFragmentManager).filter { it.isVisible }.map { it.javaClass.simpleName }

    private fun skipFirstScreens() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("offline_onboarding_shown", true).putBoolean("need_to_show_notification_permission", false).commit()

    private fun tab(a: MainActivity, tab: Tab) {
        a.findViewById<ViewGroup>(9284).getChildAt(tab.ordinal).performClick()
        settle(1)
    }

    @Test
    fun guestSeesOnboardingOnceThenTheTabs() {
        val first = start()
        assertTrue(shown(first).toString(), "OnboardingFragment" in shown(first))
        first.findViewById<View>(R.id.close).performClick()
        settle()
        assertTrue(shown(first).toString(), "NotificationPermissionFragment" in shown(first))
        first.findViewById<View>(R.id.button_skip).performClick()
        settle(1)
        assertEquals(shown(first).toString(), "MainFeatureFragment", current(first)?.javaClass?.simpleName)
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val again = controller!!.get()
        settle()
        assertFalse(shown(again).toString(), "OnboardingFragment" in shown(again))
        assertEquals(shown(again).toString(), "MainFeatureFragment", current(again)?.javaClass?.simpleName)
    }

    @Test
    fun bottomTabsSwitchTheScreen() {
        skipFirstScreens()
        val a = start()
        val seen = listOf(Tab.DREAMBOOK, Tab.DOCTOR_AI, Tab.SLEEP, Tab.MAIN).map { tab(a, it); current(a)?.javaClass?.simpleName }
        assertEquals(listOf("DreamBookWelcomeFragment", "DoctorAiChatFragment", "DevicePlaceholderFragment", "MainFeatureFragment"), seen)
    }

    @Test
    fun deepLinkOpensItsScreenAndBackLeavesIt() {
        skipFirstScreens()
        val a = start("https://app.example/deep-link/profile")
        assertEquals(shown(a).toString(), "ProfileMainFragment", current(a)?.javaClass?.simpleName)
        a.onBackPressedDispatcher.onBackPressed()
        settle(1)
        assertEquals(shown(a).toString(), "MainFeatureFragment", current(a)?.javaClass?.simpleName)
    }
}
