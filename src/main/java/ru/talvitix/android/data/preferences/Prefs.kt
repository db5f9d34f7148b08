/*
 * Persists app-wide settings, session data, one-time UI flags and guest usage counters in one
 * private SharedPreferences file named "prefs". Nearly every property is a get/set pair: the
 * getter reads a key with a default, and the setter writes it back through the androidx edit
 * block. Structured values are stored as JSON strings through Moshi adapters: the profile, the
 * survey result and two integer id lists. Guest limits combine isAuthorized, which only checks
 * that a cached profile exists, with stored counters for music, meditation and dream-book
 * requests.
 */
package ru.talvitix.android.data.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Calendar
import javax.inject.Inject
import ru.talvitix.android.data.network.surveys.introsurvey.dto.SurveyResultDto
import ru.talvitix.android.domain.ergomotion.ErgomotionOnBoardingState
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.domain.survey.intro.answer.SurveyResult
import ru.talvitix.android.domain.survey.intro.answer.toDomain
import ru.talvitix.android.domain.survey.intro.answer.toDto
import ru.talvitix.android.util.PermissionNotGrantedExceptionType
import ru.talvitix.android.util.ext.MoshiHolder
import timber.log.Timber

private const val ALARM_ATTEMPTS = "alarm_attempts"
private const val ALARM_AUTOSTART_DIALOG_SHOWN = "alarm_autostart_dialog_shown"
private const val ALARM_NOTIFICATIONS_PERMISSIONS_DIALOG_SHOWN =
    "alarm_notification_permissions_dialog_shown"
private const val ALARM_PERMISSIONS_DIALOG_SHOWN = "alarm_permissions_dialog_shown"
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
private const val FIRST_TIME_DREAM_BOOK_FEATURE = "FIRST_TIME_DREAM_BOOK_FEATURE"
private const val FIRST_TIME_LAUNCH = "first_time_launch"
private const val IN_APP_LAST_TIMESTAMP = "in_app_last_timestamp"
private const val IS_NEW_REPORT_MADE = "is_new_report_made"
private const val LANGUAGE = "language"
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
private const val START_ONBOARDING_RELEASE_NUMBER = 0
private const val START_ONBOARDING_SHOWN = "onboarding_show"
private const val TOKEN_EXPIRATION_DATE = "tokenExpirationDate"
private const val TRACK_SELECTION_INFO_SHOW = "track_selection_info_show"

private const val UPDATE_READY_TIMES_COUNT = "updateReadyTimesCount"
private const val UPDATE_READY_LAST_TIMESTAMP = "updateReadyLastTimestamp"

private const val WAS_LOGOUT = "was_logout"
private const val WAS_SNOOZED = "was_snoozed"

class Prefs @Inject constructor (private val context: Context) {
    /**
     * The file is opened on first access rather than at construction, so injecting Prefs does no
     * disk work. MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    /**
     *  Показывался ли экран сообщения об отказе в аренде SleepDot.
     *  Хранится только в памяти, по дефолту считается показанным
     */
    var sleepDotDeprecateNoticeShown: Boolean = true

    /**
     * Пользователем по умолчанию выбранная подушка
     */
    var defaultPillowId: String?
        get() {
            return preferences.getString("defaultPillowId", null)
        }
        set(defaultPillowId) {
            // The androidx edit block commits with apply() by default, so the value is visible to
            // later reads at once and reaches disk asynchronously. Per the SharedPreferences
            // contract, putting null removes the key, after which the getter returns its null
            // default.
            preferences.edit {
                putString("defaultPillowId", defaultPillowId)
            }
        }

    /**
     * Пользователем по умолчанию выбранный SleepDot
     */
    var defaultSleepDotId: String?
        get() {
            return preferences.getString("defaultSleepDotId", null)
        }
        set(defaultSleepDotId) {
            preferences.edit {
                putString("defaultSleepDotId", defaultSleepDotId)
            }
        }

    /**
     * Пользователем по умолчанию выбранный матрас
     */
    var defaultMattressId: String?
        get() {
            return preferences.getString("defaultMattressId", null)
        }
        set(defaultMattressId) {
            preferences.edit {
                putString("defaultMattressId", defaultMattressId)
            }
        }

    /**
     * Пользователем по умолчанию выбранное устройство
     */
    var defaultDeviceId: String?
        get() {
            return preferences.getString("defaultDeviceId", null)
        }
        set(defaultDeviceId) {
            preferences.edit {
                putString("defaultDeviceId", defaultDeviceId)
            }
        }

    /**
     * Пользователем по умолчанию выбранный эргомоушен
     */
    var defaultErgomotionId: String?
        get() {
            return preferences.getString("defaultErgomotionId", null)
        }
        set(defaultErgomotionId) {
            preferences.edit {
                putString("defaultErgomotionId", defaultErgomotionId)
            }
        }
    /**
     * Состояние онбординга для эргомоушена
     * SHOWN - онбординг показан
     * FIRST_STEP_SHOW - показан первый экран онбординга
     * NOT_SHOW - онбординг еще не показывался
     */
    var ergomotionOnBoardingState: ErgomotionOnBoardingState
        get() {
            // Falls back to NOT_SHOW's name when the key is absent; the elvis on the next line
            // only covers the platform-nullable return. valueOf throws IllegalArgumentException if
            // the stored text is not the name of a constant, so renaming a constant affects values
            // already saved.
            val stateString = preferences.getString("ergomotionOnBoardingState", ErgomotionOnBoardingState.NOT_SHOW.name)
            return ErgomotionOnBoardingState.valueOf(stateString ?: ErgomotionOnBoardingState.NOT_SHOW.name)
        }
        set(state) {
            preferences.edit {
                putString("ergomotionOnBoardingState", state.name)
            }
        }

    /**
     * Показывался ли сплеш
     */
    var splashShown: Boolean
        get() {
            return preferences.getBoolean("splashShown", false)
        }
        set(splashShown) {
            preferences.edit {
                putBoolean("splashShown", splashShown)
            }
        }

    /**
     * Логин пользователя из переключения профилей
     */
    var defaultProfileLogin: String?
        get() {
           return preferences.getString("defaultLogin", null)
        }
        set(defaultLogin) {
            preferences.edit {
                putString("defaultLogin", defaultLogin)
            }
        }

    /**
     * Дата истечения токена
     */
    var tokenExpirationDate: String?
        get() {
            // Kept as an opaque string; nothing in this class parses or compares it.
            return preferences.getString("tokenExpirationDate", null)
        }
        set(tokenExpirationDate) {
            preferences.edit {
                putString("tokenExpirationDate", tokenExpirationDate)
            }
        }

    /**
     * Токен авторизации
     */
    var authToken: String?
        get() {
            return preferences.getString("authToken", null)
        }
        set(authToken) {
            preferences.edit {
                putString("authToken", authToken)
            }
        }

    /**
     * Профиль пользователя
     */
    var profile: Profile?
        get() {
            val json = preferences.getString("profile", null)

            json?.let {
                // Each read parses the stored JSON again with the adapter from MoshiHolder, so
                // userId and isAuthorized pay for a parse on every call and get a new object.
                // Changes to that object are not persisted until it is assigned back.
                return MoshiHolder.instance.adapter(Profile::class.java).fromJson(it)
            }

            return null
        }
        set(profile) {
            preferences.edit {
                // The whole profile is serialized again on every assignment; clearAuth assigns
                // null through this setter.
                val json = MoshiHolder.instance.adapter(Profile::class.java).toJson(profile)
                putString("profile", json)
            }
        }

    /**
     * The signed-in user's id from the cached profile, handed to the device SDK at login; 0 for a
     * guest.
     */
    val userId: Int
        get() = profile?.id?.toInt() ?: 0

    /**
     * Проверка авторизации
     */
    fun isAuthorized(): Boolean {
        // Authorization is inferred only from the cached profile, not from authToken or
        // tokenExpirationDate, so a stored token without a profile still counts as a guest here.
        return profile != null
    }

    /**
     * Язык интерфейса
     */
    var language: String?
        get() {
            return preferences.getString("language", null)
        }
        set(language) {
            preferences.edit {
                putString("language", language)
            }
        }

    /**
     * Подставлялся ли демо-слепок сна на экране отчетов
     */
    var demoChartShow: Boolean
        get() {
            return preferences.getBoolean("demoChartShow", false)
        }
        set(demoChartShow) {
            preferences.edit {
                putBoolean("demoChartShow", demoChartShow)
            }
        }

    /**
     * Whether user saw notification screen
     */
    var isNotificationScreenShown: Boolean
        get() {
            // When the key was never written, the default comes from
            // isNotificationEnableInOldVersion. That default is true only below API 33 with
            // notifications enabled, so those users count as having seen the screen; on API 33 and
            // later the default is false.
            return preferences.getBoolean("notificationShown", isNotificationEnableInOldVersion())
        }
        set(isShown) {
            preferences.edit {
                putBoolean("notificationShown", isShown)
            }
        }

    /**
     * Просили ли пользователя разрешить уведомления
     */
    var isNotificationAlreadyRequested: Boolean
        get() {
            return preferences.getBoolean("notificationSystemShown", false)
        }
        set(isShown) {
            preferences.edit {
                putBoolean("notificationSystemShown", isShown)
            }
        }


    /**
     * Stored under its own key, separate from isNotificationAlreadyRequested; both default to
     * false, and this class never sets either by itself.
     */
    var isNotificationPermissionRequested: Boolean
        get() {
            return preferences.getBoolean("notification_permission_requested", false)
        }
        set(isRequested) {
            preferences.edit {
                putBoolean("notification_permission_requested", isRequested)
            }
        }

    /**
     * API endpoint для работы с сервером
     */
    var apiEndpoint: String
        get() {
            // The same fallback is used as the default and after the elvis, so the getter never
            // returns null even though getString is declared nullable.
            return (preferences.getString("apiEndpoint", "https://api.example")
                ?: "https://api.example")
        }
        set(apiEndpoint) {
            preferences.edit {
                putString("apiEndpoint", apiEndpoint)
            }
        }
    /**
     * Показывался ли экран согласия на использование разрешения по поводу отключения
     * сна
     */
    var isAlarmClockPermissionsDialogShown: Boolean
        get() {
            return preferences.getBoolean("alarm_permissions_dialog_shown", false)
        }
        set(alarmPermissionsDialogShown) {
            preferences.edit {
                putBoolean("alarm_permissions_dialog_shown", alarmPermissionsDialogShown)
            }
        }
    /**
     * Показывался ли диалог-предупреждение о разрешении на уведомления для будильника
     */
    var isAlarmClockNotificationWarnPermissionsDialogShown: Boolean
        get() {
            return preferences.getBoolean(
                "alarm_notification_permissions_dialog_shown",
                false
            )
        }
        set(alarmNotificationWarnPermissionsDialogShown) {
            preferences.edit {
                putBoolean(
                    "alarm_notification_permissions_dialog_shown",
                    alarmNotificationWarnPermissionsDialogShown
                )
            }
        }

    var isAlarmClockAutoStartDialogShown: Boolean
        get() {
            return preferences.getBoolean("alarm_autostart_dialog_shown", false)
        }
        set(autoStartDialogShown) {
            preferences.edit {
                putBoolean("alarm_autostart_dialog_shown", autoStartDialogShown)
            }
        }
    /**
     * A plain stored counter defaulting to 0; this class never changes it itself, so callers read
     * it, modify the value and assign it back.
     */
    var alarmAttempts: Int
        get() {
            return preferences.getInt("alarm_attempts", 0)
        }
        set(count) {
            preferences.edit {
                putInt("alarm_attempts", count)
            }
        }

    /**
     * Показывалось ли предупреждение о сбросе треков при установки интервала 60 минут
     * или минуты интервала выставлены меньше пяти
     */
    var trackSelectionInfoShow: Boolean
        get() {
            // Defaults to true when unset, unlike most boolean flags in this class.
            return preferences.getBoolean("track_selection_info_show", true)
        }
        set(trackSelectionInfoShow) {
            preferences.edit {
                putBoolean("track_selection_info_show", trackSelectionInfoShow)
            }
        }

    /**
     * Был ли этот будильник отложен
     */
    var wasSnoozed: Boolean
        get() {
            return preferences.getBoolean("was_snoozed", false)
        }
        set(wasSnoozed) {
            preferences.edit {
                putBoolean("was_snoozed", wasSnoozed)
            }
        }

    /**
     * Был ли создан отчет ночью
     */
    var isNewReportMade: Boolean
        get() {
            return preferences.getBoolean("is_new_report_made", false)
        }
        set(newReportCreated) {
            preferences.edit {
                putBoolean("is_new_report_made", newReportCreated)
            }
        }

    /**
     * Показывался ли онбординг при первом входе в главный сервис
     */
    var startOnboardingShown: Boolean
        get() {
            return preferences.getBoolean("onboarding_show", false)
        }
        set(onboardingShow) {
            preferences.edit {
                putBoolean("onboarding_show", onboardingShow)
            }
        }
    /**
     * Был ли выполнен выход из аккаунта
     */
    var wasLogout: Boolean
        get() {
            // Defaults to true, so a fresh install, or one whose data was cleared, reads as logged
            // out until false is stored.
            return preferences.getBoolean("was_logout", true)
        }
        set(wasLogout) {
            preferences.edit {
                putBoolean("was_logout", wasLogout)
            }
        }

    /**
     * Первый ли запуск приложения (для отправки аналитики первого запуска)
     */
    var isFirstTimeLaunch: Boolean
        get() {
            // True until written, so any install where the key is absent, including after app data
            // is cleared, is treated as a first launch.
            return preferences.getBoolean("first_time_launch", true)
        }
        set(timeLaunch) {
            preferences.edit {
                putBoolean("first_time_launch", timeLaunch)
            }
        }

    /**
     * Отправили ли аналитику первого запуска
     */
    var isFirstTimeScreenSended: Boolean
        get() {
            return preferences.getBoolean("first_screen_analytic_sended", false)
        }
        set(timeLaunch) {
            preferences.edit {
                putBoolean("first_screen_analytic_sended", timeLaunch)
            }
        }

    /**
     * Таймстамп последнего показа in-app отзыва
     */
    var inAppLastTimestamp: Long
        get() {
            // When nothing is stored, the default is the current time, computed on each read. An
            // unset timestamp therefore always looks like "just now", and elapsed-time checks
            // against it give about zero until a real value is saved.
            return preferences.getLong("in_app_last_timestamp", Calendar.getInstance().timeInMillis)
        }
        set(value) {
            preferences.edit {
                putLong("in_app_last_timestamp", value)
            }
        }

    /**
     * Количество показов обновления приложения
     */
    var updateReadyTimesCount: Int
        get() {
            return preferences.getInt("updateReadyTimesCount", 0)
        }
        set(value) {
            preferences.edit {
                putInt("updateReadyTimesCount", value)
            }
        }

    /**
     * Таймстамп последнего показа обновления приложения
     */
    var updateReadyLastTimestamp: Long
        get() {
            // Unlike inAppLastTimestamp, the default here is 0, so an unset value reads as the
            // epoch and any elapsed-time comparison sees a very large gap.
            return preferences.getLong("updateReadyLastTimestamp", 0L)
        }
        set(value) {
            preferences.edit {
                putLong("updateReadyLastTimestamp", value)
            }
        }

    /**
     * True only when notifications are enabled for the app and the device runs below API 33
     * (TIRAMISU), before the runtime notification permission existed. On API 33 and later it
     * always returns false.
     */
    private fun isNotificationEnableInOldVersion(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Each assignment goes through its own setter, so three separate apply() writes are issued.
     * Default device ids, language, counters and one-time flags are left as they are.
     */
    fun clearAuth() {
        authToken = null
        profile = null
        tokenExpirationDate = null
    }

    fun getString(@StringRes stringRes: Int): String = context.getString(stringRes)

    fun getJson(@RawRes jsonResId: Int): String {
        // Reads the whole raw resource into memory as text (Kotlin's bufferedReader defaults to
        // UTF-8), and use closes the stream even if reading throws.
        return context.resources.openRawResource(jsonResId).bufferedReader().use { it.readText() }
    }

    fun checkNotificationPermission(): Boolean{
        // A stored true short-circuits the check, so once the screen is marked shown the method
        // returns true without asking the system.
        return if (isNotificationScreenShown) {
            true
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the answer is the runtime grant state of the permission
                // string carried by PermissionNotGrantedExceptionType.NOTIFICATION.
                context.checkSelfPermission(
                    PermissionNotGrantedExceptionType.NOTIFICATION.value
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                // Below API 33 the answer falls back to whether notifications are enabled for the
                // app.
                isNotificationEnableInOldVersion()
            }
        }
    }

    /**
     * Список ID онбордингов, которые были прочитаны пользователем
     */
    var readedOnboardingIdList: List<Int>
        get() {
            // A new Moshi instance and adapter are built on every read. The element type is the
            // boxed Integer (javaObjectType) because a parameterized List needs an object class. A
            // missing key and a stored JSON null both yield an empty list.
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            val listAdapter = moshi.adapter<List<Int>>(listType)
            return preferences.getString("readed_onboarding_id_list", null)?.let {
                listAdapter.fromJson(it)
            } ?: emptyList()
        }
        set(value) {
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            val listAdapter = moshi.adapter<List<Int>>(listType)

            preferences.edit {
                // The whole list is rewritten as a JSON array on every assignment, so adding an id
                // means reading, copying and assigning the full list.
                putString("readed_onboarding_id_list", listAdapter.toJson(value))
            }
        }

    /**
     * Удаление информации о том, что начальный онбординг был показан
     */
    fun removeStartOnboardingRead() {
        // Id 0 marks the start onboarding. List.minus removes only the first 0, so [0, 5, 0]
        // becomes [5, 0], and isStartOnboardingRead would then still return true.
        readedOnboardingIdList = readedOnboardingIdList.minus(0)
    }

    /**
     * Показывался ли начальный онбординг
     */
    fun isStartOnboardingRead(): Boolean {
        return readedOnboardingIdList.contains(0)
    }

    var surveyResult: SurveyResult?
        get() {
            val json = preferences.getString("surveyResult", null)
            json?.let {
                // Unlike the list properties, this Moshi instance includes
                // KotlinJsonAdapterFactory, which builds adapters for Kotlin classes through
                // reflection; it is rebuilt on every read and write.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val jsonAdapter = moshi.adapter(SurveyResultDto::class.java)
               return jsonAdapter.fromJson(it)?.toDomain()
            }
            return null
        }
        set(value) {
            val dto = value?.toDto()
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter = moshi.adapter(SurveyResultDto::class.java)
            val json = jsonAdapter.toJson(dto)
            // edit().apply() here has the same effect as the edit block used elsewhere; assigning
            // null passes a null DTO to toJson.
            preferences.edit().putString("surveyResult", json).apply()
        }
    /*
    * Первый ли вход на экран чата сонника (для отображения подсказки)
    * */
    var isFirstTimeDreamBookChat: Boolean
        get() {
            // Defaults to true, so the hint counts as not yet seen until false is stored; the two
            // flags below follow the same pattern.
            return preferences.getBoolean("first_time_dream_book", true)
        }
        set(value) {
            preferences.edit {
                putBoolean("first_time_dream_book", value)
            }
        }
    /*
    * Первый ли вход на экран ИИ-чата (для отображения подсказки)
    * */
    var isFirstTimeAiDoctorChat: Boolean
        get() {
            return preferences.getBoolean("first_time_ai_doctor_chat", true)
        }
        set(value) {
            preferences.edit {
                putBoolean("first_time_ai_doctor_chat", value)
            }
        }
    /*
    * Первое ли обращение к функции сонника
    * */
    var isFirstTimeDreamBookFeature: Boolean
        get() {
            return preferences.getBoolean("FIRST_TIME_DREAM_BOOK_FEATURE", true)
        }
        set(value) {
            preferences.edit {
                putBoolean("FIRST_TIME_DREAM_BOOK_FEATURE", value)
            }
        }
    /*
    * Показывался ли отдельный сценарий онбординга для оффлайн использования
    * */
    var offlineOnboardingShown: Boolean
        get() {
            return preferences.getBoolean("offline_onboarding_shown", false)
        }
        set(newValue){
            preferences.edit {
                putBoolean("offline_onboarding_shown", newValue)
            }
        }
    /*
    * Нужно ли перезагрузить экран "Мой день"
    * */
    var needToReloadMain: Boolean
        get() {
            // Only the key string is persisted. Renaming the property is harmless, but changing
            // the key text leaves previously saved values unreadable.
            return preferences.getBoolean("need_to_fetch_main", false)
        }
        set(newValue) {
            preferences.edit {
                putBoolean("need_to_fetch_main", newValue)
            }
        }

    var needToShowNotificationPermission: Boolean
    get() {
        // Defaults to true, so the prompt counts as due until something stores false.
        return preferences.getBoolean("need_to_show_notification_permission", true)
    }
    set(newValue) {
        preferences.edit {
            putBoolean("need_to_show_notification_permission", newValue)
        }
    }

    var needToShowDeepLinkAuthDialog: Boolean
        get() {
            return preferences.getBoolean("need_to_show_deeplink_auth_dialog", false)
        }
        set(newValue) {
            preferences.edit {
                putBoolean("need_to_show_deeplink_auth_dialog", newValue)
            }
        }

    var needToShowSmartAlarmDeviceDialog: Boolean
        get() {
            return preferences.getBoolean("need_to_show_smart_alarm_device_dialog", false)
        }
        set(newValue) {
            preferences.edit {
                putBoolean("need_to_show_smart_alarm_device_dialog", newValue)
            }
        }

    var dreamBookCountUnAuth: Int
        get() {
            // Holds the remaining guest requests rather than requests made. It starts at
            // UN_AUTH_MAX_COUNT_DREAM_BOOK (3) when unset and is decremented by
            // unAuthDreamBookCountUpdate.
            return preferences.getInt("dreambook_max_count_requests", UN_AUTH_MAX_COUNT_DREAM_BOOK)
        }
        set(value) {
            preferences.edit {
                putInt("dreambook_max_count_requests", value)
            }
        }

    fun unAuthDreamBookCountUpdate() {
        if (!isAuthorized()) {
            // This is a read-modify-write through the property. Starting from 3, successive guest
            // calls store 2, 1, 0, then -1, since no floor is applied here; for authorized users
            // the value is untouched.
            dreamBookCountUnAuth -= 1
        }
    }
    var publicSleepAnalysisPassedIds: List<Int>
        get() {
            // Uses the same JSON list storage as readedOnboardingIdList, under its own key;
            // missing data or a stored null reads as empty.
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            val listAdapter = moshi.adapter<List<Int>>(listType)
            return preferences.getString("public_sleep_analysis_passed_ids", null)?.let {
                listAdapter.fromJson(it)
            } ?: emptyList()
        }
        set(value) {
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            val listAdapter = moshi.adapter<List<Int>>(listType)
            preferences.edit {
                putString("public_sleep_analysis_passed_ids", listAdapter.toJson(value))
            }
        }

    fun isPublicSleepAnalysisPassed(id: Int): Boolean {
        // The whole list is deserialized on each call, so every check rereads and parses the
        // stored JSON.
        return publicSleepAnalysisPassedIds.contains(id)
    }

    fun markPublicSleepAnalysisPassed(id: Int) {
        // The contains guard keeps ids unique. With [4] stored, marking 7 stores [4, 7], while
        // marking 4 again writes nothing. When the id is new, the getter runs twice.
        if (!publicSleepAnalysisPassedIds.contains(id)) {
            publicSleepAnalysisPassedIds = publicSleepAnalysisPassedIds + id
        }
    }

    /**
     * Количество воспроизведений музыки
     */
    var countPlayedMusic: Int
        get() {
            return preferences.getInt("count_music", 0)
        }
        set(count) {
            // Every assignment is logged under the AUDIO_PLAYER tag before the write.
            Timber.tag("AUDIO_PLAYER").d("Счетчик музыки сохранен: $count")
            preferences.edit {
                putInt("count_music", count)
            }
        }

    fun canPlayMusic(): Boolean {
        // Reads the key directly rather than through countPlayedMusic. Guests may play while the
        // count is below 10, so 9 gives true and 10 gives false; authorized users are never
        // limited here.
        val countPlayed = preferences.getInt("count_music", 0)
        return if (!isAuthorized()){
            (countPlayed < UN_AUTH_MAX_COUNT_PLAYED_MUSIC)
        } else {
            true
        }
    }

    fun resetCountPlayedMusic() {
        // Writes 0 directly instead of assigning countPlayedMusic, so this reset is not logged.
        preferences.edit {
            putInt("count_music", 0)
        }
    }

    /**
     * Количество воспроизведений медитации
     */
    var countPlayedMeditation: Int
        get() {
            return preferences.getInt("count_meditation", 0)
        }
        set(count) {
            Timber.tag("AUDIO_PLAYER").d("Счетчик медитаций сохранен: $count")
            preferences.edit {
                putInt("count_meditation", count)
            }
        }

    fun isCanPlayMeditation(): Boolean {
        // Same rule as canPlayMusic, but with a guest limit of 3: counts 0, 1 and 2 allow
        // playback, and 3 or more do not.
        val countPlayed = preferences.getInt("count_meditation", 0)
        return if (!isAuthorized()){
            (countPlayed < UN_AUTH_MAX_COUNT_PLAYED_MEDITATION)
        } else {
            true
        }
    }

    fun resetCountPlayedMeditation() {
        // Bypasses the countPlayedMeditation setter, so no log line is written for this reset.
        preferences.edit {
            putInt("count_meditation", 0)
        }
    }

    /**
     * The dream-book limit is public and serves as the stored counter's default. The music and
     * meditation limits are private and read only by canPlayMusic and isCanPlayMeditation.
     */
    companion object {
        const val UN_AUTH_MAX_COUNT_DREAM_BOOK = 3
        private const val UN_AUTH_MAX_COUNT_PLAYED_MUSIC = 10
        private const val UN_AUTH_MAX_COUNT_PLAYED_MEDITATION = 3
    }
}
