package ru.talvitix.android.presentation.smartclock

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import dagger.android.AndroidInjection
import java.time.Duration
import java.time.LocalTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import ru.talvitix.android.R
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver
import ru.talvitix.android.run.AppHost
import ru.talvitix.backendstub.BackendStub
import ru.talvitix.android.presentation.smartclock.logic.setupAlarmClock
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService
import ru.talvitix.android.presentation.smartclock.service.SmartClockSnoozeReceiver
import ru.talvitix.android.util.alarm.AlarmBootReceiver

/**
 * The smart wake-up run: the system alarm starts the monitoring service, which watches the
 * simulated pillow and rings once the sleeper is awake; the alarm screen then stops or snoozes it.
 */
@RunWith(RobolectricTestRunner::class)
class SmartAlarmWakeUpTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val device = SimulatedDevice("C8:47:8C:00:11:22", DeviceType.DEVICE_TYPE_PILLOW, "P1-2201000123")
    private lateinit var clocks: SmartClockRepository
    private lateinit var alarm: SmartClockItem
    private lateinit var service: ServiceController<RealTimeMonitorService>
    private val backend = BackendStub()

    @Before
    fun setUp() {
        AppHost.prepare(app, backend)
        SimulatedDevices.latencyMs = 5
        SimulatedDevices.realtimeIntervalMs = 50
        SimulatedDevices.clear()
        SimulatedDevices.add(device).realtime = RealTimeData().apply { heartRate = 58; breathRate = 13; status = 0 }
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT)

        // The user's pillow, and an alarm for this minute with a 30-minute window, every day.
        val devices = AlarmBootReceiver().also { AndroidInjection.inject(it, app) }.deviceInteractor
        runBlocking(Dispatchers.IO) { devices.saveDevice(Pillow(device.name, device.address, UUID.randomUUID(), "pillow-1")) }
        clocks = StarterReceiver().also { AndroidInjection.inject(it, app) }.smartClockRepository
        val now = LocalTime.now()
        val everyDay = RepeatDays("days-1", 1, true, true, true, true, true, true, true)
        alarm = SmartClockItem("alarm-1", 1, true, Time(now.hour, now.minute), everyDay, TrackDefaultList.getTrackByIdOrDefault(4), 40, 30, 0)
        runBlocking(Dispatchers.IO) { clocks.saveSmartClock(alarm.toModel()) }
    }

    @After
    fun tearDown() {
        if (::service.isInitialized) {
            service.get().pillowInteractor.disconnect()
            service.destroy()
        }
        SimulatedDevices.clear()
        AppHost.finish()
        backend.stop()
    }

    @Test
    fun `the run rings when the pillow reports the sleeper awake, and the alarm screen stops it`() {
        startRun()
        // Asleep: the run keeps watching.
        settle(Duration.ofMillis(800))
        assertNull(notifications.getNotification(ALARM_NOTIFICATION))

        device.realtime = device.realtime.copy().apply { status = 4 } // the sleeper moves
        waitFor { notifications.getNotification(ALARM_NOTIFICATION) != null }
        // It rings once: the monitoring it then cancels is no error that rings again.
        settle(Duration.ofMillis(500))
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.getStringExtra("receiver_type_intent") == "receiver_type_start_activity" })

        val screen = openAlarmScreen()
        holdStopButton(screen)
        assertTrue(screen.isFinishing)
        val stop = nextMonitorStart()
        assertTrue(stop.getBooleanExtra("alarm_sound_stop_flag", false))
        service.withIntent(stop).startCommand(0, 2)
        assertNull(notifications.getNotification(ALARM_NOTIFICATION))
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun `the alarm screen snoozes the alarm, which rings again when the snooze ends`() {
        startRun()
        device.realtime = device.realtime.copy().apply { heartRate = 0; breathRate = 0 } // left the bed
        waitFor { notifications.getNotification(ALARM_NOTIFICATION) != null }

        val screen = openAlarmScreen()
        screen.findViewById<View>(R.id.arrowUpImageView).performClick()
        assertTrue(screen.isFinishing)
        val snooze = nextMonitorStart()
        assertTrue(snooze.getBooleanExtra("alarm_snooze_flag", false))
        service.withIntent(snooze).startCommand(0, 2)
        waitFor { alarms.scheduledAlarms.any { isSnooze(it) } }
        assertNull(notifications.getNotification(ALARM_NOTIFICATION))

        val snoozed = alarms.scheduledAlarms.single { isSnooze(it) }
        // Five minutes from the tap.
        assertTrue(snoozed.triggerAtMs - System.currentTimeMillis() in Duration.ofMinutes(4).toMillis()..Duration.ofMinutes(5).toMillis())
        waitFor { runBlocking(Dispatchers.IO) { clocks.getById(alarm.id) }!!.nextAlarmTime == snoozed.triggerAtMs }
        // Armed once: a minute on, nothing else is set to ring within the hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        settle(Duration.ofMillis(300))
        assertEquals(listOf(snoozed), alarms.scheduledAlarms.filter { it.triggerAtMs - System.currentTimeMillis() < Duration.ofHours(1).toMillis() })

        // The snooze ends: the run starts again and rings at once, without waiting for the pillow.
        service.destroy()
        alarms.fireAlarm(snoozed)
        settle(Duration.ZERO)
        service = Robolectric.buildService(RealTimeMonitorService::class.java, nextMonitorStart()).create().startCommand(0, 1)
        waitFor { notifications.getNotification(ALARM_NOTIFICATION) != null }
    }

    @Test
    fun `a one-minute window whose pillow is out of reach rings at its end`() {
        device.inRange = false
        alarm = alarm.copy(period = 1)
        runBlocking(Dispatchers.IO) { clocks.saveSmartClock(alarm.toModel()) }
        // The runs of the tests before go on after them: a minute after their end each tries its
        // pillow again, for 5 s, and the pillow's link drops a login that comes while another waits.
        settle(Duration.ofSeconds(10))
        startRun(pillowConnected = false)
        // The run tries the pillow again a minute on, past the window's end, and that fails too.
        waitFor(Duration.ofSeconds(90)) { notifications.getNotification(ALARM_NOTIFICATION) != null }
    }

    /** The system alarm goes off: its receiver starts the monitoring service, with the pillow at hand unless [pillowConnected] is false. */
    private fun startRun(pillowConnected: Boolean = true) {
        app.setupAlarmClock(alarm)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        settle(Duration.ZERO)
        val start = nextMonitorStart()
        service = Robolectric.buildService(RealTimeMonitorService::class.java, start).create()
        // The pillow is connected, as it is through the night.
        if (pillowConnected) runBlocking(Dispatchers.IO) { service.get().pillowInteractor.connectPillow() }
        service.startCommand(0, 1)
    }

    /** The alarm's full-screen notification opens the alarm screen. */
    private fun openAlarmScreen(): AlarmActivity {
        val notification = notifications.getNotification(ALARM_NOTIFICATION)!!
        val intent = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals(alarm.id, intent.getStringExtra("receiver_alarm_parcelable_id"))
        return Robolectric.buildActivity(AlarmActivity::class.java, intent).setup().get()
    }

    /** Presses the stop button, lets go early (the timer starts over), then holds it until the timer has run out. */
    private fun holdStopButton(screen: AlarmActivity) {
        val button = screen.findViewById<View>(R.id.disableAlarmButton)
        val progress = screen.findViewById<ProgressBar>(R.id.disableAlarmProgress)
        touch(button, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue("${progress.progress}", progress.progress in 55..65)
        touch(button, MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, progress.progress)
        assertFalse(screen.isFinishing)

        touch(button, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    private fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, 1f, 0))
    }

    /** The next start of the monitoring service (other services, such as analytics, start too). */
    private fun nextMonitorStart(): Intent =
        generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == RealTimeMonitorService::class.java.name }

    private fun isSnooze(alarm: ShadowAlarmManager.ScheduledAlarm) =
        shadowOf(alarm.operation).savedIntent.component?.className == SmartClockSnoozeReceiver::class.java.name

    private fun settle(time: Duration) {
        val end = System.currentTimeMillis() + time.toMillis()
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun waitFor(timeout: Duration = Duration.ofSeconds(15), condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout.toMillis()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val ALARM_NOTIFICATION = 9998
    }
}
