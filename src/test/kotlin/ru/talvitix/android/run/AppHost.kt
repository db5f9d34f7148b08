package ru.talvitix.android.run

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.media3.session.MediaSessionService
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService
import ru.talvitix.backendstub.BackendStub
import java.time.Duration

/**
 * What the platform does for the app at start and Robolectric leaves to the host: the manifest's
 * content providers (Firebase's sets up FirebaseApp), and binding the app's own media session
 * service; and the app's `apiEndpoint` setting pointed at the backend stand-in on this machine.
 */
object AppHost {

    /** The media session service of the last start; the next start ends it (its session id is unique). */
    private var audioService: ServiceController<AudioPlayerService>? = null

    fun prepare(app: Application, backend: BackendStub, port: Int = 0): AudioPlayerService {
        finish()
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
            .putString("apiEndpoint", backend.start(port)).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, AudioPlayerService::class.java.name)
        val service = Robolectric.buildService(AudioPlayerService::class.java, bind).create().also { audioService = it }.get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bind, ComponentName(app, AudioPlayerService::class.java), service.onBind(bind)
        )
        // The app's own binding to the same service (AudioPlayerRepositoryImpl), with its action.
        val own = Intent(app, AudioPlayerService::class.java).setAction("ru.talvitix.android.ACTION.AudioPlayerService")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(own, own.component, service.onBind(own))
        return service
    }

    /** Ends the media session service of the start; a test with more starts calls it at its end, while its app still runs. */
    fun finish() {
        audioService?.destroy()
        audioService = null
    }

    /** Runs the main looper until [found] gives something, for at most [seconds] of wall time; [screen] says what was shown. */
    fun <T : Any> await(seconds: Int, screen: () -> Any?, found: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return found() ?: throw AssertionError("not shown within $seconds s; on screen: ${screen()}")
    }

    /**
     * Scrolls [view] into its window as its scroll parents do for a user ([idle] lets them settle),
     * and fails unless the whole view then lies inside the window (so a tap there reaches it).
     */
    fun scrollIntoWindow(view: View, idle: () -> Unit) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val shown = Rect()
        val window = view.rootView.let { Rect(0, 0, it.width, it.height) }
        if (!view.getGlobalVisibleRect(shown) || !window.contains(shown) || shown.height() != view.height)
            throw AssertionError("${view.resources.getResourceEntryName(view.id)} is not inside the window after a scroll: $shown of ${view.width}x${view.height}")
    }

    /**
     * A user's tap on [view]: scrolled into the window (see [scrollIntoWindow]), then a finger down and up at the
     * centre of what shows of it, on the topmost window (a shown dialog's, else the view's own): whatever lies
     * there gets the tap, as on a device.
     */
    fun tapInWindow(view: View, idle: () -> Unit) {
        scrollIntoWindow(view, idle)
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: view.rootView
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 80).forEach { (action, time) ->
            val event = MotionEvent.obtain(down, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
            top.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /**
     * The notice that the app raises at start on a phone without Play services (as here) lies over the screen
     * until its OK is tapped; a user taps it, through the window. Nothing is done when no notice shows.
     */
    fun closeStartNotice(idle: () -> Unit) {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(android.R.id.button1)?.let { tapInWindow(it, idle) }
    }
}
