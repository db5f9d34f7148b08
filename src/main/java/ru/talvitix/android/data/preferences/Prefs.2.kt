package ru.talvitix.android.data.preferences

/**
 * Constant names and their string values do not always match, for example CURRENT_COUNT_MEDITATION
 * holds "count_meditation". Other code only ever sees the string value, so a rename must keep it.
 */
private const val ALARM_ATTEMPTS = "alarm_attempts"
private const val ALARM_AUTOSTART_DIALOG_SHOWN = "alarm_autostart_dialog_shown"
private const val ALARM_NOTIFICATIONS_PERMISSIONS_DIALOG_SHOWN =
    "alarm_notification_permissions_dialog_shown"
private const val ALARM_PERMISSIONS_DIALOG_SHOWN = "alarm_permissions_dialog_shown"
/**
 * The value says "max_count_requests", which the constant name does not.
 */
private const val AN_AUTH_DREAMBOOK_COUNT_REQUESTS = "dreambook_max_count_requests"
private const val API_ENDPOINT = "apiEndpoint"
private const val AUTH_TOKEN = "authToken"
private const val CURRENT_COUNT_MEDITATION = "count_meditation"
private const val CURRENT_COUNT_PLAY_MUSIC = "count_music"
private const val DEFAULT_DEVICE_ID = "defaultDeviceId"
private const val DEFAULT_ERGOMOTION_ID = "defaultErgomotionId"
private const val DEFAULT_LOGIN = "defaultLogin"
private const val DEFAULT_MATTRESS_ID = "defaultMattressId"
private const val DEFAULT_PILLOW_ID = "defaultPillowId"
private const val DEFAULT_SLEEP_DOT_ID = "defaultSleepDotId"
private const val DEMO_CHART_SHOW = "demoChartShow"
private const val ERGOMOTION_ONBOARDING_STATE = "ergomotionOnBoardingState"
private const val FIRST_SCREEN_ANALYTIC_SENDED = "first_screen_analytic_sended"
private const val FIRST_TIME_AI_DOCTOR_CHAT = "first_time_ai_doctor_chat"
private const val FIRST_TIME_DREAM_BOOK_CHAT = "first_time_dream_book"
/**
 * This value is upper case, unlike its neighbours. It is a separate key from
 * "first_time_dream_book" on the line above.
 */
private const val FIRST_TIME_DREAM_BOOK_FEATURE = "FIRST_TIME_DREAM_BOOK_FEATURE"
private const val FIRST_TIME_LAUNCH = "first_time_launch"
private const val IN_APP_LAST_TIMESTAMP = "in_app_last_timestamp"
private const val IS_NEW_REPORT_MADE = "is_new_report_made"
private const val LANGUAGE = "language"
/**
 * This is a log tag, not a stored key.
 */
private const val LOG_TAG = "AUDIO_PLAYER"
private const val NAME = "prefs"
private const val NEED_TO_FETCH_MAIN = "need_to_fetch_main"
private const val NEED_TO_SHOW_DEEPLINK_AUTH_DIALOG = "need_to_show_deeplink_auth_dialog"
private const val NEED_TO_SHOW_NOTIFICATION_PERMISSION = "need_to_show_notification_permission"
private const val NEED_TO_SHOW_SMART_ALARM_DEVICE_DIALOG = "need_to_show_smart_alarm_device_dialog"
private const val NOTIFICATION_PERMISSION_REQUESTED = "notification_permission_requested"
private const val NOTIFICATION_SHOWN = "notificationShown"
private const val NOTIFICATION_SYSTEM_SHOWN = "notificationSystemShown"
private const val OFFLINE_ONBOARDING_SHOWN = "offline_onboarding_shown"
private const val PROFILE = "profile"
private const val PUBLIC_SLEEP_ANALYSIS_PASSED_IDS = "public_sleep_analysis_passed_ids"
private const val READED_ONBOARDING_ID_LIST = "readed_onboarding_id_list"
private const val SPLASH_SHOWN = "splashShown"
/**
 * This is an Int starting at 0, not a key string like the others.
 */
private const val START_ONBOARDING_RELEASE_NUMBER = 0
private const val START_ONBOARDING_SHOWN = "onboarding_show"
private const val TOKEN_EXPIRATION_DATE = "tokenExpirationDate"
private const val TRACK_SELECTION_INFO_SHOW = "track_selection_info_show"

/**
 * The count of times and the timestamp of the last time are kept under two separate keys and are
 * meant to be read together.
 */
private const val UPDATE_READY_TIMES_COUNT = "updateReadyTimesCount"
private const val UPDATE_READY_LAST_TIMESTAMP = "updateReadyLastTimestamp"

private const val WAS_LOGOUT = "was_logout"
private const val WAS_SNOOZED = "was_snoozed"
