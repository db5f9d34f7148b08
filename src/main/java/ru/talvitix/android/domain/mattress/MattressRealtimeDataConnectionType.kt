/*
 * Maps nullable integer codes to realtime-data connection states.
 */
package ru.talvitix.android.domain.mattress

enum class MattressRealtimeDataConnectionType(val value: Int?) {
    READY_FOR_REALTIME_DATA(null),
    CONNECTED(1),
    DISCONNECTED(0),
    INITIAL(-1);

    companion object {
        /**
         * Any unmatched code falls back to INITIAL, while null maps to READY_FOR_REALTIME_DATA.
         * For example, 1 gives CONNECTED and 5 gives INITIAL.
         */
        fun findByValue(value: Int?): MattressRealtimeDataConnectionType =
            values().find { it.value == value } ?: INITIAL
    }
}
