/*
 * Declares the analytics contract for reporting named events, with or without a parameter map, and
 * groups the event name strings that callers pass to it. Callers pick a constant from Events for
 * regular flows or DemoEvents for demo mode, and keys from ParamKeys when they send parameters.
 * Only the string values reach AppMetrica, so renaming a Kotlin constant changes nothing in
 * reports, while changing a value sends a different event name.
 */
package ru.talvitix.android.presentation.core.analytics.appmetrika

interface YandexAnalytics {
    /**
     * Sends a bare event name; the implementation logs it and forwards it unchanged.
     */
    fun reportEvent(eventId: String)
    /**
     * Values may be of any type and the map is forwarded as it is; each value is turned into text
     * only for the log line.
     */
    fun reportEventWithParams(eventId: String, params: Map<String, Any>)

    /**
     * Event names for regular app flows; every value here is a lowercase snake_case string.
     */
    object Events {
        const val CLICK_REGISTER_BUTTON = "click_register_button"

        const val REGISTRATION_OK = "registration_ok"
        const val SMART_ALARM_OK = "smart_alarm_ok"
        const val SMART_ALARM_OK1 = "smart_alarm_ok1"
        const val DEMO_MODE_OK = "demo_mode_ok"

        const val VISITED_SITE = "visited_site"
        const val VISITED_MAIN = "visited_main"
        const val TERMS_TWO_ACCEPTED = "terms_two_accepted"
        const val NOTIFICATIONS_OK = "notifications_ok"
        const val DELETED_PROFILE = "deleted_profile"
        const val OUT_PROFILE = "out_profile"

        const val VIEW_STORIES = "view_stories"
        const val VIEW_RECOMMENDATIONS = "view_recommendations"

        const val ADD_EMAIL = "add_email"

        // Онбординг и аутентификация
        const val ONBOARDING_START = "onboarding_start"
        // Regular and release onboarding have separate start and finish pairs, so the two variants
        // are counted apart.
        const val ONBOARDING_FINISH = "onboarding_finish"
        const val ONBOARDING_RELEASE_START = "onboarding_release_start"
        const val ONBOARDING_RELEASE_FINISH = "onboarding_release_finish"
        const val LOGIN_REGISTRATION_SCREEN = "login_registration_screen"
        const val START_LOGIN_REGISTRATION = "start_login_registration"
        // Phone entry, code entry and a correct code are separate names, so the path from the
        // login screen to registration can be read step by step.
        const val PHONE_ENTERED = "phone_entered"
        const val SMSCODE_ENTERED = "smscode_entered"
        const val SMSCODE_RIGHT = "smscode_right"
        const val START_REGISTRATION = "start_registration"
        const val START_SESSION_MAINSCREEN = "start_session_mainscreen"
        const val SESSION_START_SCREENSLEEP = "session_start_screensleep"

        const val LISTENED_TRACKS = "listened_tracks"
        const val LISTENED_MEDITATIONS = "listened_meditations"

        // ИИ-доктор
        const val AI_DOCTOR_OPENED = "ai_doctor_opened"
        // This value does not use the ai_doctor_ prefix of its neighbours, so a report filtered by
        // that prefix will not include it.
        const val AI_RECOMMENDATION_OPENED = "talvitix_smart_recommendation_opened"
        const val AI_DOCTOR_SEND_MESSAGE = "ai_doctor_send_message"
        const val AI_DOCTOR_DIALOG_START = "ai_doctor_dialog_start"

        // Книга снов
        const val DREAM_BOOK_OPENED = "dream_book_opened"
        const val DREAM_BOOK_SELECTED = "dream_book_selected"
        const val DREAM_BOOK_INTERPRETATION_REQUESTED = "dream_book_interpretation_requested"
        const val DREAM_BOOK_LIMIT_EXCEEDED = "dream_book_limit_exceeded"
        const val DREAM_BOOK_HISTORY_OPENED = "dream_book_history_opened"

        // Анализ тревожности
        const val ANXIETY_ANALYSIS_START = "anxiety_analysis_start"
        // Each analysis in this block and the ones below has a _start value and an _ok value.
        const val ANXIETY_ANALYSIS_OK = "anxiety_analysis_ok"

        // Анализ усталости
        const val FATIGUE_ANALYSIS_START = "fatigue_analysis_start"
        const val FATIGUE_ANALYSIS_OK = "fatigue_analysis_ok"

        // Анализ стресса
        const val STRESS_ANALYSIS_START = "stress_analysis_start"
        const val STRESS_ANALYSIS_OK = "stress_analysis_ok"

        // Анализ счастья
        const val HAPPY_ANALYSIS_START = "happiness_analysis_start"
        // Both happiness values spell out happiness rather than the HAPPY of the constant names,
        // so reports list them under happiness.
        const val HAPPY_ANALYSIS_OK = "happiness_analysis_ok"

        // Анализ сна
        const val SLEEP_ANALYSIS_START = "sleep_analysis_start"
        const val SLEEP_ANALYSIS_OK = "sleep_analysis_ok"
    }

    /** Ключи параметров событий (для reportEventWithParams). */
    object ParamKeys {
        /** Тип события */
        const val TYPE = "type"
        /** Длина текста */
        const val TEXT_LENGTH = "text_length"
    }

    /** События демо-режима. */
    object DemoEvents {
        /**
         * Every name in this object begins with demo_ except NUMBER_BLOCKED_24H, so demo traffic
         * can be picked out by that prefix.
         */
        const val DEMO_TAP_AUTH_BUTTON = "demo_tap_auth_button"
        const val DEMO_STORY_CLICK = "demo_story_click"

        const val DEMO_PILLOW_MODE_CLICK = "demo_pillow_mode_click"

        // Онбординг
        const val DEMO_ONBOARDING_START = "demo_onboarding_start"
        const val DEMO_ONBOARDING_FINISH = "demo_onboarding_finish"

        // Медитации и музыка
        const val DEMO_MEDITATION_ALL_CLICK = "demo_meditation_all_click"
        const val DEMO_MUSIC_ALL_CLICK = "demo_music_all_click"

        // Книга снов (демо)
        const val DEMO_DREAM_SENT = "demo_dream_sent"
        /**
         * Apart from DEMO_DREAM_SENT, the dream book names share the demo_dreambook_ prefix and
         * differ only by style, so style choices can be grouped by that prefix.
         */
        const val DEMO_DREAMBOOK_PREDICTIONS = "demo_dreambook_predictions"
        const val DEMO_DREAMBOOK_EMOTIONS = "demo_dreambook_emotions"
        const val DEMO_DREAMBOOK_MODERN = "demo_dreambook_modern"
        const val DEMO_DREAMBOOK_VANGA = "demo_dreambook_vanga"
        const val DEMO_DREAMBOOK_FREUD = "demo_dreambook_freud"
        const val DEMO_DREAMBOOK_MILLER = "demo_dreambook_miller"
        const val DEMO_DREAMBOOK_SHAMAN = "demo_dreambook_shaman"
        const val DEMO_DREAMBOOK_JUNG = "demo_dreambook_jung"

        // Переходы на регистрацию
        const val DEMO_REG_PROFILE_ADD_DEVICE = "demo_reg_profile_add_device"
        /**
         * Sign-up prompts from demo mode; each name carries the screen or feature that led to the
         * prompt.
         */
        const val DEMO_REG_DREAMBOOK = "demo_reg_dreambook"
        const val DEMO_REG_SLEEP_HELP = "demo_reg_sleep_help"
        const val DEMO_REG_RELAX_HELP = "demo_reg_relax_help"
        const val DEMO_REG_SLEEP_ANALYSIS = "demo_reg_sleep_analysis"
        const val DEMO_REG_SMART_ALARM = "demo_reg_smart_alarm"
        const val DEMO_REG_PROFILE_AUTH = "demo_reg_profile_auth"
        const val DEMO_REG_TEST_ANXIETY = "demo_reg_test_anxiety"
        const val DEMO_REG_TEST_FATIGUE = "demo_reg_test_fatigue"
        const val DEMO_REG_TEST_STRESS_ANALYSIS = "demo_reg_test_stress_analysis"
        const val DEMO_REG_TEST_HAPPINESS = "demo_reg_test_happiness"
        const val DEMO_REG_TEST_SLEEP_ANALYSIS = "demo_reg_test_sleep_analysis"

        /**
         * This value has no demo_ prefix, so a demo_ filter leaves it out even though it is
         * declared here.
         */
        const val NUMBER_BLOCKED_24H = "number_blocked_24h"

        // Экран тестов - нажатия
        const val DEMO_TEST_ANXIETY_CLICK = "demo_test_anxiety_click"
        /**
         * These click names use the same test names as the DEMO_REG_TEST_ names above, so a click
         * can be matched with a later sign-up prompt for the same test.
         */
        const val DEMO_TEST_FATIGUE_CLICK = "demo_test_fatigue_click"
        const val DEMO_TEST_STRESS_ANALYSIS_CLICK = "demo_test_stress_analysis_click"
        const val DEMO_TEST_HAPPINESS_CLICK = "demo_test_happiness_click"
        const val DEMO_TEST_SLEEP_ANALYSIS_CLICK = "demo_test_sleep_analysis_click"
    }
}
