/*
 * Maps a score DTO to the domain model and turns endTime from seconds into milliseconds, so 90
 * becomes 90000.
 */
@file:JvmName("ReportScoreDtoKt")

package ru.talvitix.android.data.network.report

import ru.talvitix.android.domain.reports.ReportScore
import java.util.concurrent.TimeUnit

fun ReportScoreDto.toReportScore() =
    ReportScore(endTime = TimeUnit.SECONDS.toMillis(endTime), sleepScore = sleepScore)
