package ru.talvitix.android.presentation.audioplayer

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment
import ru.talvitix.android.presentation.reports.SignedInStart
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.fragments
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.texts
import ru.talvitix.android.presentation.welcome.WelcomeFragment
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub

/**
 * A guest opens an album from its link and plays a track through the player service, up to the
 * guests' listening limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MusicFromStartTest {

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
    fun `an album's tracks are listed, a tapped one streams from the server's file, and the mini-player shows it`() {
        val service = AppHost.prepare(app, backend)
        val activity = openAlbum()
        val names = listOf("Sounds of nature", "Night rain", "Sea waves")
        start.await { texts(fragments(activity).filterIsInstance<AudioTracksFragment>().single().requireView()).takeIf { it.containsAll(names) } }

        tapTrack(activity, 0)
        assertEquals(listOf("AudioPlayerFragment"), fragments(activity).filter { it.isVisible }.map { it.javaClass.simpleName })
        assertEquals("${prefs.apiEndpoint}/storage/file/50", service.player.currentMediaItem?.localConfiguration?.uri.toString())
        // The track plays to its end (Robolectric's audio output takes it at once), and a guest's play is counted.
        start.await(60) { prefs.countPlayedMusic.takeIf { it >= 1 } }

        activity.onBackPressedDispatcher.onBackPressed()
        start.settle(1)
        activity.onBackPressedDispatcher.onBackPressed()
        val main = start.await { fragments(activity).filterIsInstance<MainFeatureFragment>().firstOrNull()?.takeIf { it.isVisible } }
        val miniPlayer = texts(main.requireView().findViewById(R.id.audio_player_item))
        assertTrue(miniPlayer.toString(), "Night rain" in miniPlayer)
    }

    @Test
    fun `a guest's tenth track is the last, then playback stops and the app asks to sign up`() {
        val service = AppHost.prepare(app, backend)
        prefs.countPlayedMusic = 9
        val activity = openAlbum()

        tapTrack(activity, 1)
        // The track plays through on the player's own threads: under load that takes longer.
        val dialog = start.await(60) { fragments(activity).filterIsInstance<NotificationDialog>().firstOrNull() }
        assertTrue(prefs.countPlayedMusic >= 10)
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains(app.getString(R.string.auth_and_use_music_without_restriction)))
        assertFalse(service.player.isPlaying)

        Thread.sleep(550)
        dialog.dialog!!.findViewById<View>(R.id.firstButton).performClick()
        start.await { fragments(activity).filterIsInstance<WelcomeFragment>().firstOrNull() }
    }

    /** A returning guest opens the album "Sounds of nature" by its link. */
    private fun openAlbum(): MainActivity {
        app.getSharedPreferences("prefs", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("offline_onboarding_shown", true).putBoolean("need_to_show_notification_permission", false).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/deep-link/music/1")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        start.await { fragments(activity).filterIsInstance<AudioTracksFragment>().firstOrNull()?.takeIf { rows(it) > 0 } }
        return activity
    }

    private fun tapTrack(activity: MainActivity, position: Int) {
        val list = fragments(activity).filterIsInstance<AudioTracksFragment>().single().requireView().findViewById<RecyclerView>(R.id.trackList)
        // The app drops a click that comes within half a second of the last one, by a timestamp that outlives
        // this class's previous test (the clock starts again): tap again, as a user would, until the player opens.
        repeat(3) {
            if (fragments(activity).any { it is AudioPlayerFragment && it.isVisible }) return
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            start.settle(2)
        }
    }

    private fun rows(f: AudioTracksFragment) = f.view?.findViewById<RecyclerView>(R.id.trackList)?.adapter?.itemCount ?: 0
}
