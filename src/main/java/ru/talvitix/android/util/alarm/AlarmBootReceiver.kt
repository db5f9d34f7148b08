/*
 * Re-arms the sleep-monitoring alarm after the phone restarts, because Android drops scheduled
 * alarms on reboot. On ACTION_BOOT_COMPLETED it looks up the default device and reads the
 * monitoring start time from that device's config. It then shows a notification for that time and
 * passes the time to AlarmUtils, which schedules the next exact alarm for AlarmReceiver to keep
 * re-arming.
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

class AlarmBootReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var deviceInteractor: DeviceInteractor

    /**
     * Coroutines run on the main thread, and the SupervisorJob keeps one failed launch from
     * cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        // The Dagger superclass performs injection here, so deviceInteractor can only be used
        // after this call.
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Timber.d("SmartClock другой ресивер перезапустили телефон")
            scope.launch {
                val devise = deviceInteractor.defaultDeviceOrNull()
                // Only Pillow, Mattress and SleepDot supply a start time. Any other device, no
                // default device, or a missing config ends the coroutine with no notification and
                // no alarm.
                val time = when (devise) {
                    is Pillow -> deviceInteractor.getPillowConfig(devise.deviceId)?.monitoringStartTime
                    is Mattress -> deviceInteractor.getMattressConfig(devise.deviceId)?.monitoringStartTime
                    is SleepDot -> deviceInteractor.getSleepDotConfig(devise.deviceId)?.monitoringStartTime
                    else -> null
                } ?: return@launch

                NotificationUtils(context).launchNotification(time)
                repeatAlarm(time, context)
            }
        }
    }

    /**
     * A PermissionNotGrantedException from AlarmUtils, thrown when exact alarms are not allowed,
     * is only logged, so the device starts without a scheduled alarm.
     */
    private fun repeatAlarm(time: Time, context: Context) {
        val calendar = time.getCalendarFromTime()
        with(AlarmUtils(context)) {
            try {
                initRepeatingAlarm(calendar)
            } catch (e: PermissionNotGrantedException) {
                Timber.tag("PermissionNotGrantedException").e(e.message.toString())
            }
        }
    }
}
