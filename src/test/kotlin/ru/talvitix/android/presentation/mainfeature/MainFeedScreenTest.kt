package ru.talvitix.android.presentation.mainfeature

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment
import ru.talvitix.android.presentation.notifications.NotificationsFragment
import ru.talvitix.android.presentation.profile.AppSession
import ru.talvitix.android.util.ext.ShakeBellAnimator
import ru.talvitix.android.util.ext.shakeBell

/** The main feed of a signed-in user, built from the stand-in's content, and where its parts lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MainFeedScreenTest {

    private val session by lazy { AppSession().signedIn(PHONE, "Anna", "Petrova") }

    @After
    fun tearDown() = session.stop()

    @Test
    fun `the feed greets the user and shows the stand-in's content`() {
        session.start()
        val shown = session.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Anna", "Sleep basics", "Test yourself", "Sounds of nature", "Evening meditation", "Sleep analysis", "Smart alarm"
        )))
        // Two unread notifications on the bell, two banners.
        assertEquals("2", session.view<TextView>(R.id.badgeText).text.toString())
        assertEquals(2, session.view<RecyclerView>(R.id.rv_recommendation).adapter!!.itemCount)
        // Nothing of another state lies over the feed: no failure view, no loader.
        assertNull(session.find<View>(R.id.failure))
        assertNull(session.find<View>(R.id.loader))
    }

    @Test
    fun `the feed's header lies below the status bar`() {
        session.start()
        // The window hands the feed a status bar 48 px high, as a phone does (the test's window has none).
        val bar = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 48, 0, 0)).build()
        ViewCompat.dispatchApplyWindowInsets(session.activity.window.decorView, bar)
        session.settle(1)

        val title = session.screen<MainFeatureFragment>()!!.requireView().findViewById<TextView>(R.id.title)
        val top = IntArray(2).also { title.getLocationInWindow(it) }[1]
        assertEquals("Anna", title.text.toString())
        assertTrue("the feed's title starts at $top px", top >= 48)
    }

    @Test
    fun `a story played through is marked read page by page, then the feed is back`() {
        session.start()
        // Robolectric runs each page's progress through at once, so the viewer plays both stories.
        session.clickText("Sleep basics")
        session.settle(5)

        assertEquals(setOf(11L, 12L, 21L), session.serverUser(PHONE).read("story"))
        assertNotNull(session.screen<MainFeatureFragment>())
    }

    @Test
    fun `a banner leads to the screen of its link`() {
        session.start()
        session.view<RecyclerView>(R.id.rv_recommendation).getChildAt(0).performClick()
        session.settle()

        assertNotNull(session.screen<MeditationAlbumsFragment>())
    }

    @Test
    fun `the notifications are shown and marked read`() {
        session.start()
        session.click(R.id.btn_notification)

        assertNotNull(session.screen<NotificationsFragment>())
        assertTrue(session.texts().containsAll(listOf("New evening meditation", "Stress and sleep")))
        // The shown items are reported read once the list has laid them out.
        val user = session.serverUser(PHONE)
        session.await { user.read("notification").takeIf { it == setOf(1L, 2L) } }
    }

    @Test
    fun `the bell shakes again after each five seconds, and is still once stopped`() {
        // The seconds, from the start, in which the bell leans past 5°.
        val leans = sortedSetOf<Long>()
        var start = 0L
        val bell = object : View(ApplicationProvider.getApplicationContext()) {
            override fun setRotation(rotation: Float) {
                if (abs(rotation) > 5f) leans += (SystemClock.uptimeMillis() - start) / 1000
                super.setRotation(rotation)
            }
        }
        // Robolectric runs each animation through at once, and repeats an endless one once only.
        fun shaken(begin: () -> Unit): Set<Long> {
            leans.clear()
            start = SystemClock.uptimeMillis()
            begin()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
            return leans.toSet()
        }
        val animator = ShakeBellAnimator(bell)
        assertEquals(setOf(0L, 5L), shaken { animator.start() })
        // The feed starts the bell on each state it shows, and stops it once nothing is unread.
        assertEquals(emptySet<Long>(), shaken { animator.start(); animator.start(); animator.stop() })
        assertEquals(setOf(0L, 5L), shaken { bell.shakeBell() })
    }

    @Test
    fun `the smart-alarm card asks for a pillow first`() {
        session.start()
        session.clickText("Smart alarm")

        assertTrue("Smart pillow device required" in session.texts())
    }

    private companion object {
        const val PHONE = "+79005557788"
    }
}
