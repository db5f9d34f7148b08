package ru.talvitix.android.presentation.meditations

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment
import ru.talvitix.android.presentation.reports.SignedInStart
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.fragments
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.texts
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub

/** A guest opens a meditation from its link and listens to it through the player service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MeditationFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val start = SignedInStart(app)
    private val backend = BackendStub()
    private val prefs = Prefs(app)

    @After
    fun tearDown() {
        AppHost.finish()
        backend.stop()
    }

    @Test
    fun `a meditation's details open from its link and listen plays it in the meditation player`() {
        val service = AppHost.prepare(app, backend)
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("offline_onboarding_shown", true).putBoolean("need_to_show_notification_permission", false).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/deep-link/meditation/3")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        val details = start.await { fragments(activity).filterIsInstance<MeditationTracksFragment>().firstOrNull()?.takeIf { "Listen" in texts(it.requireView()) } }
        assertTrue(texts(details.requireView()).toString(), "Let the day go and prepare for sleep." in texts(details.requireView()))
        // The album's single track is a row of the list, with room to be seen and tapped.
        start.await { details.requireView().findViewById<RecyclerView>(R.id.tracksRV).getChildAt(0)?.takeIf { it.height > 0 && "Letting go" in texts(it) } }
        // "More detailed" (shown once the album's program has loaded) opens the program: the five parts that the stand-in serves.
        start.await { details.requireView().findViewById<View>(R.id.expandButton).takeIf { it.isShown } }.performClick()
        val program = details.requireView().findViewById<RecyclerView>(R.id.contentRV)
        start.await { program.getChildAt(0)?.takeIf { program.adapter?.itemCount == 5 && it.height > 0 && "Why meditate before sleep" in texts(it) } }

        // Listen lies above the tab bar that overlays the bottom of the tab's frame.
        val listen = details.requireView().findViewById<View>(R.id.listenButton)
        val onScreen = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(onScreen(listen) + listen.height <= onScreen(activity.findViewById(9284)))

        Thread.sleep(550)
        listen.performClick()
        val player = start.await { fragments(activity).filterIsInstance<MeditationPlayerFragment>().firstOrNull()?.takeIf { it.isVisible } }
        assertEquals("${prefs.apiEndpoint}/storage/file/53", service.player.currentMediaItem?.localConfiguration?.uri.toString())
        // The meditation plays to its end (Robolectric's audio output takes it at once) and a guest's listen is counted.
        start.await { prefs.countPlayedMeditation.takeIf { it == 1 } }
        assertTrue(texts(player.requireView()).toString(), "Letting go" in texts(player.requireView()))
    }
}
