package ru.talvitix.android.presentation.smartclock

import android.Manifest
import android.app.AlarmManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.slider.Slider
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.reports.SignedInStart
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment
import ru.talvitix.android.run.AppHost

/**
 * A signed-in pillow owner opens the smart alarm from its link, adds an alarm with its days, its
 * wake-up window and its melody, and finds it scheduled and in the list; a tap on its time opens it,
 * and a swipe on its row uncovers the delete menu that removes and cancels it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SmartAlarmFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val start = SignedInStart(app)

    @After
    fun tearDown() = start.stop()

    @Test
    fun `an alarm made with days, window and melody is scheduled and listed, opens from its row and is deleted by a swipe`() {
        start.signIn()
        start.withPillow()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The melody preview plays the app's own alarm tracks.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        val activity = start.launch("https://app.example/deep-link/smart_alarm")
        start.await { fragment<SmartClockListFragment>(activity) }
        closeDialogs(activity)

        click(activity, R.id.add_alarm_button)
        val clock = start.await { fragment<SmartClockFragment>(activity) }
        // A new alarm rings on weekdays at 07:00; this one on Tuesday to Saturday.
        tap(clock.requireView().findViewById(R.id.monday_chip))
        tap(clock.requireView().findViewById(R.id.saturday_chip))

        // The hour is set by a drag on its column, as a user turns it; the screen does not take the drag.
        val hours = clock.requireView().findViewById<NumberPicker>(R.id.pickerHour)
        drag(activity, hours, dy = -3 * hours.height / 5)
        val hour = hours.value
        assertTrue("the drag left the hour at 7", hour > 7)
        touch(activity, scrolledTo(clock.requireView().findViewById(R.id.wake_period_list_item)))
        val window = start.await { fragment<WakeUpPeriodBottomSheetFragment>(activity) }
        tap(window.requireView().findViewById(R.id.fifteen_chip))
        tap(window.requireView().findViewById(R.id.save_button))

        tap(clock.requireView().findViewById<View>(R.id.ringtone_list_item).findViewById(R.id.list_item))
        val melody = start.await { fragment<TrackSelectionFragment>(activity) }
        closeDialogs(activity)
        // The melody pager is drawn with its volume, the alarm's 50.
        val screen = melody.requireView()
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        assertEquals(50f, screen.findViewById<Slider>(R.id.volumeSlider).value)
        tap(melody.requireView().findViewById(R.id.next))
        tap(melody.requireView().findViewById(R.id.selectMelodyButton))
        val edit = start.await { fragment<SmartClockFragment>(activity)?.takeIf { it.isResumed } }

        touch(activity, scrolledTo(edit.requireView().findViewById(R.id.save_button)))
        val list = start.await { fragment<SmartClockListFragment>(activity)?.takeIf { listRows(it) > 0 } }

        // Stored: Tuesday to Saturday, a 15-minute window, the second melody, on.
        val clocks = StarterReceiver().also { app.androidInjector().inject(it) }.smartClockRepository
        val saved = runBlocking(Dispatchers.IO) { clocks.getSmartClocks().first() }.single()
        val days = with(saved.repeatDays) { listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday) }
        assertEquals(listOf(false, true, true, true, true, true, false), days)
        assertEquals(15, saved.wakeUpPeriod)
        assertEquals(2L, saved.melody.id)
        assertTrue(saved.enabled)

        // Scheduled for the next Tuesday-to-Saturday at the hour set, and that time is stored with it.
        val next = next(LocalTime.of(hour, 0), DayOfWeek.entries.subList(1, 6))
        val scheduled = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(next, scheduled.triggerAtMs)
        assertEquals(next, saved.nextAlarmTime)

        // Listed with its time, days and window.
        val row = SignedInStart.texts(list.requireView().findViewById<RecyclerView>(R.id.recycler))
        assertTrue(row.toString(), row.containsAll(listOf("%02d:00".format(hour), "Tue Wed Thu Fri Sat")))
        assertTrue(row.toString(), row.any { "15" in it })

        // Past the notices the list raises again, a tap on its time opens it for editing; back to the list.
        closeDialogs(activity)
        tapInWindow(list.requireView().findViewById<RecyclerView>(R.id.recycler).findViewById(R.id.time))
        val opened = start.await { fragment<SmartClockFragment>(activity)?.takeIf { it.isResumed } }
        assertEquals(hour, opened.requireView().findViewById<NumberPicker>(R.id.pickerHour).value)
        tap(opened.requireView().findViewById(R.id.back))
        val back = start.await { fragment<SmartClockListFragment>(activity)?.takeIf { it.isResumed && listRows(it) > 0 } }
        closeDialogs(activity)

        // A swipe to the left uncovers the row's delete menu; a tap there deletes the alarm and cancels it.
        val rows = back.requireView().findViewById<RecyclerView>(R.id.recycler)
        drag(activity, rows.findViewById(R.id.item_container), dx = -2 * rows.findViewById<View>(R.id.delete_menu_container).width)
        tapInWindow(rows.findViewById(R.id.delete_menu_container))
        start.await { back.view?.findViewById<View>(R.id.include_no_alarms)?.takeIf { it.isShown } }
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { clocks.getSmartClocks().first() })
        assertEquals(emptyList<Any>(), shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms)
    }

    private inline fun <reified T> fragment(activity: MainActivity): T? =
        SignedInStart.fragments(activity).filterIsInstance<T>().firstOrNull()

    private fun click(activity: MainActivity, id: Int) = tap(activity.findViewById(id))

    /** [view], scrolled into the window as a user does; fails unless it then lies whole inside. */
    private fun scrolledTo(view: View): View = view.also { AppHost.scrollIntoWindow(it) { start.settle(1) } }

    /** A finger's tap at the middle of [view], through the window (it reaches whatever lies there). */
    private fun touch(activity: MainActivity, view: View) = drag(activity, view)

    /** A user's tap on [view] on the topmost window (see [AppHost.tapInWindow]), half a second after the one before. */
    private fun tapInWindow(view: View) {
        Thread.sleep(550)
        AppHost.tapInWindow(view) { start.settle(1) }
    }

    /** A finger put down at the middle of [view] and moved [dx], [dy] pixels, slowly (no fling), through the window. */
    private fun drag(activity: MainActivity, view: View, dx: Int = 0, dy: Int = 0) {
        Thread.sleep(550)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        val root = activity.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 200L, MotionEvent.ACTION_MOVE, x + dx * step / 10f, y + dy * step / 10f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 2200L, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        start.settle(1)
    }

    /** A tap, half a second after the one before (the app drops a second tap within 500 ms). */
    private fun tap(view: View) {
        Thread.sleep(550)
        view.performClick()
        start.settle(1)
    }

    private fun listRows(list: SmartClockListFragment) = list.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: 0

    /** Reads and closes the notices the screens raise on first use. */
    private fun closeDialogs(activity: MainActivity) {
        start.settle(1)
        SignedInStart.fragments(activity).filterIsInstance<DialogFragment>().forEach { dialog ->
            val button = dialog.dialog?.findViewById<View>(R.id.firstButton)?.takeIf { it.isShown }
                ?: dialog.dialog?.findViewById(R.id.close_button)
            if (button != null) tap(button) else dialog.dismiss()
        }
        start.settle(1)
    }

    /** The first moment after now at [time] on one of [days]. */
    private fun next(time: LocalTime, days: List<DayOfWeek>): Long {
        var day = LocalDate.now()
        while (true) {
            val at = day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            if (at > System.currentTimeMillis() && day.dayOfWeek in days) return at
            day = day.plusDays(1)
        }
    }
}
