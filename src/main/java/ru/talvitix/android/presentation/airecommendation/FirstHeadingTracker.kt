package ru.talvitix.android.presentation.airecommendation

/**
 * Counts headings and tells whether the current one is not the first.
 */
internal class FirstHeadingTracker {
    var headingCount: Int = 0
        private set

    /**
     * Counts on every call, so call it exactly once per heading. The first call returns false and
     * every later call returns true.
     */
    fun isNotFirst(): Boolean {
        val isNotFirst = headingCount > 0
        headingCount++
        return isNotFirst
    }
}
