/*
 * Defines the analytics contract used by callers. A caller passes an event name from Event and
 * key/value pairs whose keys come from Param and whose values may come from Value. AnalyticsImpl
 * implements the contract by forwarding to Firebase. Every name here is a plain string, so a
 * misspelled or wrongly grouped constant at a call site compiles without complaint.
 */
package ru.talvitix.android.presentation.core.analytics.firebase

import java.util.concurrent.TimeUnit

interface Analytics {

    object Event {
        const val DEVICE_ADD = "device_add"
        const val DEVICE_DELETE = "device_delete"
        const val SCREEN_OPEN = "screen_open"
        const val ABOUT_DEVICE_TAP = "about_device_tap"
        const val PRESET_RUN = "preset_run"
        const val PRESET_SAVE = "preset_save"
        const val HEAD_ANGLE_CHANGE = "head_angle_change"
        const val FOOT_ANGLE_CHANGE = "foot_angle_change"
        const val MASSAGE_HEAD_RUN = "massage_head_run"
        const val MASSAGE_HEAD_STOP = "massage_head_stop"
        const val MASSAGE_FOOT_RUN = "massage_foot_run"
        const val MASSAGE_FOOT_STOP = "massage_foot_stop"
        const val MASSAGE_ALL_RUN = "massage_all_run"
        const val MASSAGE_ALL_STOP = "massage_all_stop"
        const val MASSAGE_TIMER_RUN = "massage_timer_run"
        const val MASSAGE_TIMER_STOP = "massage_timer_stop"

        const val AUTOMONITORING_TIME_EDIT = "automonitoring_time_edit"
    }

    object Param {
        const val DEVICE_TYPE = "device_type"
        const val SCREEN = "screen"
        const val PRESET_NAME = "preset_name"
        const val LEVEL = "level"
        const val ANGLE = "angle"
        const val DURATION_IN_SEC = "duration_in_sec"
    }

    object Value {
        /**
         * Preset values are sent exactly as written, so editing their text changes what is
         * recorded for that preset.
         */
        const val PRESET_TV = "ТВ"
        const val PRESET_FLAT = "Исходное"
        const val PRESET_RELAX = "Релакс"
        const val PRESET_ZEROG = "Zero G"

        const val SCREEN_DEVICES_LIST = "devices_list"
        const val SCREEN_DEVICE_CARD = "device_card"
        const val SCREEN_RECOMMENDATIONS = "recommendations"
        const val SCREEN_PILLOW_TROUBLE_SHOOTING = "trouble_shooting"
        const val SCREEN_ERGOMOTION_CONTROL = "ergomotion_controls"
        const val SCREEN_ERGOMOTION_INFO = "ergomotion_info"
        const val SCREEN_REPORTS = "reports"
        const val SCREEN_REPORT_DEVICES_INFO = "report_devices_info"
        const val SCREEN_SLEEP_DEVICES_INFO = "sleep_devices_info"
        const val SCREEN_LEGEND = "legend"
        /**
         * This has the same text as Event.AUTOMONITORING_TIME_EDIT but is used as a screen value,
         * so renaming one does not rename the other.
         */
        const val SCREEN_AUTOMONITORING_TIME_EDIT = "automonitoring_time_edit"

        /**
         * Timer values are in seconds to match DURATION_IN_SEC, for example
         * TimeUnit.MINUTES.toSeconds(10) gives 600. They are val and not const because they come
         * from a function call.
         */
        val TIMER_10 = TimeUnit.MINUTES.toSeconds(10).toInt()
        val TIMER_20 = TimeUnit.MINUTES.toSeconds(20).toInt()
        val TIMER_30 = TimeUnit.MINUTES.toSeconds(30).toInt()
    }

    /**
     * A call may pass zero pairs, and values are typed Any but cannot be null, for example
     * logEvent(Event.PRESET_RUN, Param.PRESET_NAME to Value.PRESET_TV).
     */
    fun logEvent(event: String, vararg params: Pair<String, Any>)
}
