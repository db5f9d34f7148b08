/*
 * Turns remote-control actions into analytics events: preset runs, head and foot massage levels,
 * head and foot angle changes, and the whole-body massage and timer buttons. Button handling
 * dispatches on the view id. The massage and timer events read the current connection state
 * through getState at the moment of the call, and nothing is logged when that state is null.
 */
package ru.talvitix.android.presentation.remotecontrol

import androidx.annotation.IdRes

import com.lansatec.ergomotionsdk.domain.MassageLevel

import java.util.concurrent.TimeUnit

import ru.talvitix.android.R
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics

class RemoteControlAnalytics(
    private val analytics: Analytics,
    private val getState: () -> ErgomotionConnectionState.Connected?,
) {

    /**
     * Ids other than the four preset buttons, massage and timer are ignored.
     */
    fun sendButtonAnalytics(@IdRes id: Int) {
        when (id) {
            R.id.flat, R.id.relax, R.id.zerog, R.id.tv -> sendPresetAnalytics(
                presetAnalyticsName(id)
            )

            R.id.massage -> {
                sendGeneralMassageAnalytics()
            }

            R.id.timer -> {
                sendTimerAnalytics()
            }
        }
    }

    fun sendPresetAnalytics(presetAnalyticsName: String) {
        // An empty name comes from presetAnalyticsName for an unknown id, so such presses log
        // nothing.
        if (presetAnalyticsName.isEmpty()) return
        analytics.logEvent(
            "preset_run",
            "preset_name" to presetAnalyticsName
        )
    }

    /**
     * Level 0 is logged as a stop event without a level; any other value is logged as is in a run
     * event.
     */
    fun sendHeadMassageAnalytics(level: Int) {
        if (level == 0) {
            analytics.logEvent("massage_head_stop")
        } else {
            analytics.logEvent(
                "massage_head_run",
                "level" to level
            )
        }
    }

    /**
     * Same rule as the head variant: 0 logs a stop, and any other level logs a run with that
     * level.
     */
    fun sendFootMassageAnalytics(level: Int) {
        if (level == 0) {
            analytics.logEvent("massage_foot_stop")
        } else {
            analytics.logEvent(
                "massage_foot_run",
                "level" to level
            )
        }
    }

    fun sendHeadPositionAnalytics(position: Int) {
        analytics.logEvent(
            "head_angle_change",
            "angle" to position
        )
    }

    fun sendFootPositionAnalytics(position: Int) {
        analytics.logEvent(
            "foot_angle_change",
            "angle" to position
        )
    }

    // Reports the timer step that the button press switches to, based on the current remaining time.
    private fun sendTimerAnalytics() {
        // A null state returns early. Minutes are truncated, as in these examples: 25 minutes left
        // gives 25 > 20 and logs a stop, exactly 20 logs TIMER_30, 15 logs TIMER_30, 10 or 5 log
        // TIMER_20, and 0 ms logs TIMER_10. A remainder above zero but under one minute truncates
        // to 0 and logs nothing.
        val millis = getState()?.timer ?: return
        if (millis == 0L) {
            analytics.logEvent(
                "massage_timer_run",
                "duration_in_sec" to Analytics.Value.TIMER_10
            )
        } else if (TimeUnit.MILLISECONDS.toMinutes(millis) > 20) {
            analytics.logEvent("massage_timer_stop")
        } else if (TimeUnit.MILLISECONDS.toMinutes(millis) > 10) {
            analytics.logEvent(
                "massage_timer_run",
                "duration_in_sec" to Analytics.Value.TIMER_30
            )
        } else if (TimeUnit.MILLISECONDS.toMinutes(millis) > 0) {
            analytics.logEvent(
                "massage_timer_run",
                "duration_in_sec" to Analytics.Value.TIMER_20
            )
        }
    }

    // Reports the massage level that the button press switches to, based on the current levels.
    private fun sendGeneralMassageAnalytics() {
        // Both levels must be present. If they differ, the event reports LOW, as it does when both
        // are 0. Equal levels step LOW to MID, MID to HIGH, and HIGH to a stop event. An equal
        // level matching none of these logs nothing.
        val headMassage = getState()?.realHeadMassage ?: return
        val footMassage = getState()?.realFootMassage ?: return
        if (headMassage != footMassage) {
            analytics.logEvent(
                "massage_all_run",
                "level" to MassageLevel.LOW.level
            )
        } else if (headMassage == 0) {
            analytics.logEvent(
                "massage_all_run",
                "level" to MassageLevel.LOW.level
            )
        } else if (headMassage == MassageLevel.LOW.level) {
            analytics.logEvent(
                "massage_all_run",
                "level" to MassageLevel.MID.level
            )
        } else if (headMassage == MassageLevel.MID.level) {
            analytics.logEvent(
                "massage_all_run",
                "level" to MassageLevel.HIGH.level
            )
        } else if (headMassage == MassageLevel.HIGH.level) {
            analytics.logEvent("massage_all_stop")
        }
    }

    private fun presetAnalyticsName(@IdRes id: Int): String {
        return when (id) {
            // These display names are sent as the preset_name parameter.
            R.id.flat -> "Исходное"
            R.id.relax -> "Релакс"
            R.id.zerog -> "Zero G"
            R.id.tv -> "ТВ"
            else -> ""
        }
    }
}
