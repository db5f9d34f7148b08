/*
 * Holds one device's report history between a start and end timestamp.
 */
package ru.talvitix.android.data.report

import ru.talvitix.android.domain.reports.History

data class ReportEntity(
    val deviceId: String,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val history: History
)
