/*
 * Holds app-wide constants: dialog and bundle keys, a service intent action, battery level
 * thresholds, an update interval, Wi-Fi password length bounds and a default test user id.
 * Consumers compare against these literal values.
 */
package ru.talvitix.android.util

object Const {
    const val AUDIO_NOTICE_DIALOG_TAG = "AUDIO_NOTICE_DIALOG_TAG"
    const val NOTIFICATION_DIALOG_TAG = "NOTIFICATION_DIALOG_TAG"
    const val BOTTOMSHEET_DIALOG_TAG = "BOTTOMSHEET_DIALOG_TAG"
    const val BUNDLE_INITIAL_ARGS = "INITIAL_ARGS"
    const val AUDIO_SERVICE_INTENT_ACTION = "ru.talvitix.android.ACTION.AudioPlayerService"
    const val LOW_BATTERY_LEVEL_PILLOW = 10
    const val LOW_BATTERY_LEVEL_DOT = 20
    const val MID_BATTERY_LEVEL = 80
    const val PILLOW_UPDATE_STATUS_INTERVAL = 15_000L
    const val MIN_WIFI_PASSWORD_LENGTH = 8
    const val MAX_WIFI_PASSWORD_LENGTH = 64
    const val DEFAULT_TEST_USER = 123
}
