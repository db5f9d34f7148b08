/*
 * A base class for tests that start the app the way the platform does, against a BackendStub held
 * per test instance. Subclasses first set Prefs and the backend through skipFirstScreens and
 * signIn. Then start prepares AppHost and launches MainActivity with a launcher intent or a link.
 * settle advances the paused main looper between steps. The remaining helpers read the fragment
 * tree, the visible texts and the open dialogs. stop runs after each test and tears down the
 * activity, the audio service and the backend, in that order.
 */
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub
import ru.talvitix.backendstub.Store
import java.time.Duration

/** The app started as the platform starts it (App, then MainActivity) against the backend stand-in. */
abstract class AppStartBase {
    protected val app = ApplicationProvider.getApplicationContext<Application>()
    protected val backend = BackendStub()
    /**
     * The field is a var so a subclass can relaunch the activity and still have stop tear down the
     * latest one.
     */
    protected var controller: ActivityController<MainActivity>? = null
    private var service: AudioPlayerService? = null

    @After
    fun stop() {
        // If no activity was started, the safe calls do nothing.
        controller?.pause()?.stop()?.destroy()
        service?.onDestroy()
        backend.stop()
    }

    protected fun start(link: String? = null): MainActivity {
        // The returned audio service is kept so stop can destroy it.
        service = AppHost.prepare(app, backend)
        // A null link gives a launcher intent, and any other link gives a VIEW intent with that
        // URI. Both target MainActivity explicitly.
        val intent = (if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))).setClass(app, MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller!!.get()
    }

    /**
     * Each round advances the main looper by 100 ms and sleeps 20 ms of real time so background
     * threads make progress. The default of 3 gives 30 rounds: 3 s of looper time and about 0.6 s
     * of real sleep.
     */
    protected fun settle(seconds: Int = 3) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Lists the fragments depth-first, each parent before its children.
     */
    protected fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * A hidden view hides its whole subtree, and blank texts are dropped.
     */
    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns null when no multi-stack fragment is attached.
     */
    protected fun current(a: MainActivity): Fragment? =
        fragments(a.supportFragmentManager).filterIsInstance<TalvitixMultiStackFragment>().firstOrNull()?.getCurrentFragment()

    protected fun shown(a: MainActivity) =
        fragments(a.supportFragmentManager).filter { it.isVisible }.map { it.javaClass.simpleName }

    /**
     * commit writes the values synchronously, so they are in place before the activity reads them.
     */
    protected fun skipFirstScreens() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("offline_onboarding_shown", true).putBoolean("need_to_show_notification_permission", false).commit()

    protected fun tab(a: MainActivity, tab: Tab) {
        // The view with this id has one child per tab, in the order of the Tab entries.
        a.findViewById<ViewGroup>(9284).getChildAt(tab.ordinal).performClick()
        settle(1)
    }

    /** A signed-in user the stand-in knows (profile filled in, terms as given), its session in the app's Prefs. */
    protected fun signIn(termsAccepted: Boolean) {
        // A login followed by a verify with the code for that phone yields a session token from
        // the backend store.
        backend.store.login(PHONE)
        val session = backend.store.verify(PHONE, Store.codeFor(PHONE))["token"] as String
        val user = backend.store.userOf(session)!!
        user.profile.putAll(mapOf("firstName" to "Anna", "lastName" to "Petrova", "personalDataFlag" to termsAccepted))
        Prefs(app).apply {
            authToken = session
            // The app's stored profile matches what was written to the backend user just above.
            profile = Profile(id = user.id, firstName = "Anna", lastName = "Petrova", phoneNumber = PHONE, personalDataFlag = termsAccepted)
        }
    }

    /**
     * Only dialogs that are still showing count.
     */
    protected fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    companion object {
        const val PHONE = "+79001234567"
    }
}
