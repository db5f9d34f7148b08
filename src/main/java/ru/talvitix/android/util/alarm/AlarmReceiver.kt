/*
 * Handles the broadcast fired by the exact alarm that AlarmUtils sets, and re-arms that alarm so
 * the one-shot alarm repeats. Unlike the boot receiver, it checks no intent action. It reads the
 * default device's monitoring start time, shows the notification and schedules the next alarm for
 * that same time. AlarmUtils moves that time to the next day once it has passed.
 */
package ru.talvitix.android.util.alarm

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.util.NotificationUtils
import ru.talvitix.android.util.PermissionNotGrantedException
import ru.talvitix.android.util.ext.getCalendarFromTime
import timber.log.Timber

class AlarmReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var deviceInteractor: DeviceInteractor

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onReceive(context: Context, mIntent: Intent) {
        // Triggers Dagger injection of deviceInteractor, which the coroutine below needs.
        super.onReceive(context, mIntent)
        scope.launch {
            val devise = deviceInteractor.defaultDeviceOrNull()
            // A null from any branch skips run, so an unknown device or a missing config shows
            // nothing and ends the alarm chain here.
            when (devise) {
                is Pillow -> deviceInteractor.getPillowConfig(devise.deviceId)?.monitoringStartTime
                is Mattress -> deviceInteractor.getMattressConfig(devise.deviceId)?.monitoringStartTime
                is SleepDot -> deviceInteractor.getSleepDotConfig(devise.deviceId)?.monitoringStartTime
                else -> null
            }?.run {
                NotificationUtils(context).launchNotification(this)
                repeatAlarm(time = this, context)
            }
        }
    }

    /**
     * Permission failures are logged and swallowed, so no further alarm is set until something
     * schedules one again.
     */
    private fun repeatAlarm(time: Time, context: Context) {
        val calendar = time.getCalendarFromTime()
        with(AlarmUtils(context)) {
            try {
                initRepeatingAlarm(calendar)
            } catch (exception: PermissionNotGrantedException) {
                Timber.tag("PermissionNotGrantedException").e(exception.message.toString())
            }
        }
    }
}
