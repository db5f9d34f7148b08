package ru.talvitix.android.presentation.profile

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.talvitix.android.R
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.view.ButtonProgressView
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub
import ru.talvitix.backendstub.Json
import ru.talvitix.backendstub.obj
import ru.talvitix.backendstub.objs
import ru.talvitix.backendstub.Store
import ru.talvitix.backendstub.User
import java.io.File
import java.time.Duration

/**
 * The app run from its start against the backend stand-in: the app's own apiEndpoint setting points
 * at the stand-in, the start onboarding and the notification prompt count as seen, and the tests
 * then work the screens through their views.
 */
class AppSession {
    val backend = BackendStub()
    val app: Application = ApplicationProvider.getApplicationContext()
    val prefs = Prefs(app)
    private var controller: ActivityController<MainActivity>? = null
    private val audioService: AudioPlayerService
    val activity: MainActivity get() = controller!!.get()

    init {
        audioService = AppHost.prepare(app, backend)
        prefs.offlineOnboardingShown = true
        prefs.inAppLastTimestamp = System.currentTimeMillis()
        prefs.startOnboardingShown = true
        prefs.needToShowNotificationPermission = false
    }

    /**
     * A user who signed up before: the stand-in knows the phone with a completed profile, and the
     * app keeps its session as the sign-in leaves it.
     */
    fun signedIn(phone: String, firstName: String, lastName: String): AppSession {
        backend.store.login(phone)
        val session = backend.store.verify(phone, Store.codeFor(phone))
        val token = session["token"] as String
        val user = backend.store.userOf(token)!!
        user.profile.putAll(mapOf("firstName" to firstName, "lastName" to lastName, "personalDataFlag" to true))
        // The intro survey counts as answered, so the feed doesn't open it over everything.
        Json.parse(File("stubs/backend-data/surveys.json").readText()).obj().objs("intro")
            .flatMap { it.obj("ids").values }.forEach { user.surveyAnswers[(it as Number).toLong()] = emptyMap() }
        prefs.authToken = token
        prefs.tokenExpirationDate = session["expirationDate"] as String
        return this
    }

    /** The stand-in's record of a user, by phone (a phone it doesn't know gets a new, empty one). */
    fun serverUser(phone: String): User {
        backend.store.login(phone)
        val token = backend.store.verify(phone, Store.codeFor(phone))["token"] as String
        return backend.store.userOf(token)!!
    }

    fun serverProfile(phone: String): Map<String, Any?> = serverUser(phone).profile

    fun start(): AppSession {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The feed waits half a second of real time before its second round of requests.
        settle(5)
        return this
    }

    /** An intent that reaches the running app, as a tap on a notification or link delivers it. */
    fun deliver(intent: Intent) {
        controller!!.newIntent(intent)
        settle()
    }

    fun stop() {
        controller?.pause()?.stop()?.destroy()
        // The media session ids stay registered in the process until the service lets them go.
        audioService.onDestroy()
        backend.stop()
    }

    /** Lets the main thread and the network calls run until the app is quiet again. */
    fun settle(seconds: Int = 3) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Runs the main thread until [found] gives something, for at most [seconds] of wall time. */
    fun <T : Any> await(seconds: Int = 20, found: () -> T?): T = AppHost.await(seconds, ::texts, found)

    /** The shown view with this id, in the activity or in a shown dialog. */
    fun <V : View> view(id: Int): V = find(id) ?: error("no shown view ${app.resources.getResourceEntryName(id)}")

    @Suppress("UNCHECKED_CAST")
    fun <V : View> find(id: Int): V? = roots().firstNotNullOfOrNull { shown(it, id) } as V?

    fun click(id: Int) {
        val target = view<View>(id)
        (if (target is ButtonProgressView) target.findViewById(R.id.button) else target).performClick()
        settle()
    }

    /** Clicks the shown text, or the nearest clickable view holding it (a list row, a card). */
    fun clickText(text: String) {
        var target: View = roots().firstNotNullOfOrNull { withText(it, text) } ?: error("no shown text $text")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        settle(1)
    }

    /** The texts on screen, dialogs included. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    /** The resumed fragment of the given class, anywhere in the fragment tree. */
    inline fun <reified F : Fragment> screen(): F? = fragments(activity.supportFragmentManager)
        .filterIsInstance<F>().firstOrNull { it.isResumed && it.isVisible }

    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun roots(): List<View> = listOf(activity.window.decorView) +
        fragments(activity.supportFragmentManager)
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    private fun shown(view: View, id: Int): View? {
        if (!view.isShown) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun withText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
