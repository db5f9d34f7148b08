/*
 * Checks under Robolectric what a boot-completed broadcast does to stored data. Each test first
 * stores clocks or a pillow through the repository or interactor of an injected receiver. It then
 * sends the broadcast and polls the main looper until the effect shows. Finally it compares the
 * shadow AlarmManager's alarms with times that next() works out on its own. setUp and tearDown
 * give each test a fresh backend stub and media service through AppHost.
 */
package ru.talvitix.android.presentation.smartclock

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import dagger.android.AndroidInjection
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver
import ru.talvitix.android.util.alarm.AlarmBootReceiver
import ru.talvitix.android.util.alarm.AlarmReceiver
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub

/** After a restart the boot broadcast re-arms every stored smart alarm that is on (StarterReceiver) and the monitoring reminder (AlarmBootReceiver). */
@RunWith(RobolectricTestRunner::class)
class SmartAlarmRestartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub()

    @Before
    fun setUp() {
        // prepare first ends any earlier media service. It then starts the backend, stores its
        // address as apiEndpoint and sets up the Firebase provider before the test injects
        // anything.
        AppHost.prepare(app, backend)
    }

    @After
    fun tearDown() {
        // The media service is ended before the backend is stopped; the backend must be stopped
        // here because each test makes a new one.
        AppHost.finish()
        backend.stop()
    }

    @Test
    fun `a boot broadcast schedules every alarm that is on again and stores its next time`() {
        // The app's own repository, as the receiver gets it injected.
        val clocks: SmartClockRepository = StarterReceiver().also { AndroidInjection.inject(it, app) }.smartClockRepository
        // The expected map below treats this RepeatDays, built with its defaults, as Monday to
        // Friday.
        val weekdays = clock("weekdays", 1, Time(7, 0), RepeatDays("weekdays", 1))
        val sunday = clock(
            "sunday", 2, Time(9, 30),
            RepeatDays("sunday", 2, monday = false, tuesday = false, wednesday = false, thursday = false, friday = false, sunday = true),
        )
        // Switched off and stored first: the receiver has passed it by when the others are stored.
        val off = clock("off", 3, Time(8, 15), RepeatDays("off", 3), enabled = false)
        // Saving on the IO dispatcher keeps the repository's work off the test thread, and
        // runBlocking makes every save finish before the broadcast is sent.
        runBlocking(Dispatchers.IO) { listOf(off, weekdays, sunday).forEach { clocks.saveSmartClock(it) } }

        // The broadcast reaches the receivers only while the main looper runs, which waitFor does.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The switched-off clock is left out of the condition: its stored time stays 0, so
        // including it would never let the wait end.
        waitFor { runBlocking(Dispatchers.IO) { clocks.getSmartClocks().first() }.filter { it.enabled }.all { it.nextAlarmTime > 0 } }

        // DayOfWeek.entries starts at MONDAY, so take(5) is Monday to Friday. For example, at
        // Friday 08:00 the weekday clock's next time is Monday 07:00.
        val expected = mapOf(
            "weekdays" to next(LocalTime.of(7, 0), DayOfWeek.entries.take(5)),
            "sunday" to next(LocalTime.of(9, 30), listOf(DayOfWeek.SUNDAY)),
        )
        // Keyed by the alarm id carried in each PendingIntent, so an alarm for "off", or any extra
        // alarm, makes the maps differ.
        val scheduled = alarmManager.scheduledAlarms.associate {
            shadowOf(it.operation).savedIntent.getStringExtra("receiver_alarm_parcelable_id") to it.triggerAtMs
        }
        assertEquals(expected, scheduled)
        // Each carries the day and time it rings at, not today's date.
        val format = SimpleDateFormat("dd-MM HH:mm", Locale.getDefault())
        assertEquals(expected.mapValues { format.format(it.value) }, alarmManager.scheduledAlarms.associate { alarm ->
            shadowOf(alarm.operation).savedIntent.run { getStringExtra("receiver_alarm_parcelable_id") to getStringExtra("alarm_time_string_intent") }
        })
        // The repository must hold the same trigger times as the alarms, and 0 for the clock that
        // is off.
        assertEquals(expected + ("off" to 0L), runBlocking(Dispatchers.IO) { clocks.getSmartClocks().first() }.associate { it.id to it.nextAlarmTime })
    }

    @Test
    fun `a boot broadcast re-arms the monitoring reminder ten minutes before the pillow's start time`() {
        // Without this permission, exact alarms could not be scheduled on recent Android levels.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val devices = AlarmBootReceiver().also { AndroidInjection.inject(it, app) }.deviceInteractor
        runBlocking(Dispatchers.IO) {
            devices.saveDevice(Pillow("Pillow-1", "00:11:22:33:44:55", UUID.randomUUID(), "P-1"))
            devices.savePillowConfig(PillowConfig("P-1", Time(22, 0), autoMonitoringEnable = true))
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        // No smart clocks are stored in this test, so the first scheduled alarm is the reminder,
        // and single() below fails if there is more than one.
        waitFor { alarmManager.scheduledAlarms.isNotEmpty() }

        val reminder = alarmManager.scheduledAlarms.single()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(reminder.operation).savedIntent.component?.className)
        // 21:50 is ten minutes before the 22:00 start time. Any day counts, so at 21:55 the
        // reminder is due tomorrow at 21:50.
        assertEquals(next(LocalTime.of(21, 50), DayOfWeek.entries), reminder.triggerAtMs)
    }

    private fun clock(id: String, extraId: Int, time: Time, days: RepeatDays, enabled: Boolean = true) =
        SmartClock(id, extraId, enabled, time, days, 30, TrackDefaultList.getTrackByIdOrDefault(3), 60, false, 0)

    /** The first moment after now at [time] on one of [days]. */
    private fun next(time: LocalTime, days: List<DayOfWeek>): Long {
        // Starts with today. The strict > means a time equal to now moves on to the next matching
        // day. days must not be empty, or the loop never returns.
        var day = LocalDate.now()
        while (true) {
            val at = day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            if (at > System.currentTimeMillis() && day.dayOfWeek in days) return at
            day = day.plusDays(1)
        }
    }

    /**
     * Gives 10 s of wall time. Each round runs the main looper's pending work, then sleeps 20 ms
     * so that work on IO threads can go on. On timeout, check throws IllegalStateException.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
