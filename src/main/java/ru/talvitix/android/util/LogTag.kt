/*
 * Log tag strings; SMART_ALARM reuses the REPORT_SYNC value, so both write under one tag.
 */
package ru.talvitix.android.util

object LogTag {
    const val AI_DOCTOR = "AI_DOCTOR"
    const val REPORT_SYNC = "REPORT_SYNC"
    const val DREAM_BOOK = "DREAM_BOOK"
    const val SMART_ALARM = REPORT_SYNC
}
