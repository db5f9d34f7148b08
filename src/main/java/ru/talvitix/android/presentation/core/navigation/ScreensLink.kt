/*
 * Maps deep-link path segments to known destinations and tells whether any of them needs an
 * authenticated user. Each entry pairs a path string with an auth flag, and the companion object
 * indexes the entries by path for lookup.
 */
package ru.talvitix.android.presentation.core.navigation

enum class ScreensLink(val path: String, val requiresAuth: Boolean) {
    SLEEP("sleep", requiresAuth = false),
    REPORT("report", requiresAuth = false),
    MAIN("main", requiresAuth = false),
    DEVICE("device", requiresAuth = true),
    DREAMBOOK("dreambook", requiresAuth = false),
    AI_DOCTOR("ai_doctor", requiresAuth = false),
    PROFILE("profile", requiresAuth = false),
    SMART_ALARM("smart_alarm", requiresAuth = true),
    STORIES("stories", requiresAuth = false),
    MUSIC("music", requiresAuth = false),
    MEDITATION("meditation", requiresAuth = false),
    RECOMMENDATION("recommendation", requiresAuth = false),
    NOTIFICATION("notification", requiresAuth = true),
    REPORT_DAILY("daily", requiresAuth = true),
    REPORT_WEEKLY("weekly", requiresAuth = true),
    REPORT_MONTH("month", requiresAuth = true),
    REPORT_SIX_MONTH("six_month", requiresAuth = true),
    ERGOMOTION("ergo", requiresAuth = true),
    SURVEY("survey", requiresAuth = false),
    SLEEP_ANALYSIS("sleep_analysis", requiresAuth = false),
    STRESS_ANALYSIS("stress_analysis", requiresAuth = false),
    HAPPY_ANALYSIS("happy_analysis", requiresAuth = false),
    ANXIETY_ANALYSIS("anxiety_analysis", requiresAuth = false),
    FATIGUE_ANALYSIS("fatigue_analysis", requiresAuth = false);

    companion object {
        /**
         * Built once from all entries; every path is distinct, so no entry is shadowed by another
         * with the same path.
         */
        private val byPath = entries.associateBy { it.path }

        /**
         * Exact, case-sensitive match; an unknown path yields null.
         */
        fun fromPath(path: String): ScreensLink? = byPath[path]

        /**
         * Unknown segments count as not requiring auth, and an empty list gives false; for example
         * [report, daily] gives true because daily requires auth.
         */
        fun requiresAuth(pathSegments: List<String>): Boolean =
            pathSegments.any { fromPath(it)?.requiresAuth == true }
    }
}
