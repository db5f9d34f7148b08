/*
 * Runs as a single Robolectric test so the app gets a real Application, manifest and resources. It
 * prepares the host, works out which activity should take the intent, and creates that activity
 * through setup(). The main looper then runs in steps for the settle time. Last, it collects the
 * texts of the activity window and of every shown dialog, and draws these windows in turn onto one
 * bitmap.
 */
package ru.talvitix.android.run

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.talvitix.backendstub.BackendStub
import java.io.File
import java.time.Duration

/**
 * The host of the run command (scripts/run-app.sh), not a test: starts the backend stand-in,
 * points the app's own `apiEndpoint` preference at it, launches the manifest's launcher activity
 * (given -Dapp.link, that deep link goes to the app as a VIEW intent), lets it settle and writes
 * what the screen shows to target/run: screen.txt (the visible texts) and screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppRunner {

    @Test
    fun run() {
        val backend = BackendStub()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // backend.port is optional; without it 0 is passed, the same as prepare's default.
        AppHost.prepare(app, backend, System.getProperty("backend.port")?.toInt() ?: 0)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!
        val link = System.getProperty("app.link").orEmpty()
        val intent = if (link.isEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // setPackage limits the match to this app's activities. When none of them takes the link,
        // the launcher activity is used instead, and setClassName makes the intent explicit for
        // that class.
        val target = app.packageManager.resolveActivity(Intent(intent).setPackage(app.packageName), 0)
            ?.activityInfo?.name ?: launcher.className
        intent.setClassName(app, target)
        val activity = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), intent).setup().get()
        // app.settle is given in seconds, with 8 as the default. Each round advances 100 ms of
        // looper time and sleeps 30 ms, so 8 gives 80 rounds.
        repeat((System.getProperty("app.settle")?.toInt() ?: 8) * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        val out = File(System.getProperty("run.out") ?: "target/run").apply { mkdirs() }
        // The activity's window comes first, then dialogs in the order shown, so screen.txt lists
        // the screen before the dialogs, and dialogs are painted over it.
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        File(out, "screen.txt").writeText(roots.flatMap { texts(it) }.joinToString("\n", postfix = "\n"))
        val root = activity.window.decorView
        // The bitmap takes the size of the activity window, and at least 1 by 1 because
        // createBitmap rejects a zero size; any dialog content outside that area is cut off.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        roots.forEach { it.draw(Canvas(bitmap)) }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.stop()
    }

    /**
     * Walks the views depth-first in child order. isShown also checks the view's ancestors, so a
     * hidden subtree adds nothing, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
