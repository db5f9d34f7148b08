/*
 * Part of the backend stand-in (see BackendStub): the sleep reports the app uploads and what the
 * server works out from them — calendar scores, union reports (week / month / six months), the
 * sleep-schedule recommendations of a collection cycle and the advice text on one pillow report.
 */
package ru.talvitix.backendstub

import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt

object Reports {
    private var nextId = 1L

    /** Keeps uploaded reports; one per device and start time, so a re-sync replaces, not repeats. */
    fun save(user: User, reports: List<Obj>) = reports.forEach { r ->
        val old = user.reports.indexOfFirst { it["deviceName"] == r["deviceName"] && it["startTime"] == r["startTime"] }
        val kept = r.toMutableMap().apply { this["id"] = if (old >= 0) user.reports[old]["id"] else nextId++ }
        if (old >= 0) user.reports[old] = kept else user.reports += kept
    }

    fun of(user: User, device: String, from: Long = Long.MIN_VALUE, to: Long = Long.MAX_VALUE) =
        user.reports.filter { it["deviceName"] == device && end(it) in from..to }.sortedBy { end(it) }

    fun scores(reports: List<Obj>) = reports.map { mapOf("endTime" to end(it), "sleepScore" to a(it, "sleepScore")) }

    private fun end(r: Obj) = r.long("endTime") ?: 0
    private fun a(r: Obj, key: String) = r["analysis"].obj().long(key)
    private fun avg(rs: List<Obj>, key: String) = rs.mapNotNull { a(it, key) }.takeIf { it.isNotEmpty() }?.average()?.roundToInt()

    /**
     * Page [page] (1 = the latest) of [size] days ending today in the zone "+3" / "-5" (hours):
     * one bucket a day, or a week for pages longer than a month; every array newest first.
     */
    fun union(reports: List<Obj>, page: Int, size: Int, zone: String): Obj {
        val offset = (zone.trim().toIntOrNull() ?: 0) * 3600L
        fun day(t: Long) = Math.floorDiv(t + offset, 86_400L)
        val today = day(System.currentTimeMillis() / 1000)
        val last = today - (page - 1L) * size
        val first = last - size + 1
        val step = if (size <= 31) 1 else 7
        val oldest = reports.minOfOrNull { day(end(it)) } ?: today
        val pagination = mapOf("currentPage" to page, "totalPages" to maxOf(1L, (today - oldest) / size + 1))
        val inPage = reports.filter { day(end(it)) in first..last }
        if (inPage.isEmpty()) return mapOf("pagination" to pagination)

        val buckets = (0 until (size + step - 1) / step).map { i -> maxOf(first, last - i * step - step + 1)..(last - i * step) }
        fun chart(key: String) = buckets.mapIndexed { i, days ->
            mapOf(
                "index" to i, "startTime" to days.first * 86_400 - offset, "endTime" to (days.last + 1) * 86_400 - offset - 1,
                "value" to avg(inPage.filter { day(end(it)) in days }, key),
            )
        }
        fun sum(key: String) = inPage.sumOf { a(it, key) ?: 0 }
        fun min(key: String) = inPage.mapNotNull { a(it, key) }.minOrNull() ?: 0
        fun max(key: String) = inPage.mapNotNull { a(it, key) }.maxOrNull() ?: 0
        val phases = listOf("lightSleep", "inSleep", "deepSleep", "wakeUp")
        val percents = listOf("lightSleepPerc", "inSleepPerc", "deepSleepPerc", "wakeSleepPerc")
        val sleepInfo = chart("sleepScore").mapIndexed { i, bucket ->
            val rs = inPage.filter { day(end(it)) in buckets[i] }
            bucket + if (rs.isEmpty()) emptyMap() else mapOf(
                "sleepDuration" to phases.associate { "${it}AllTime" to (avg(rs, "${it}AllTime") ?: 0) },
                "sleepPercent" to phases.indices.associate { "${phases[it]}Percents" to avg(rs, percents[it]) },
            )
        }
        val report = mapOf(
            "sumLightSleepAllTime" to sum("lightSleepAllTime"), "sumInSleepAllTime" to sum("inSleepAllTime"),
            "sumDeepSleepAllTime" to sum("deepSleepAllTime"), "sumWakeUpAllTime" to sum("wakeUpAllTime"),
            "averageSleepScore" to (avg(inPage, "sleepScore") ?: 0), "averageDuration" to (avg(inPage, "duration") ?: 0),
            "averageHeartBeatRate" to (avg(inPage, "averageHeartBeatRate") ?: 0),
            "averageBreathRate" to (avg(inPage, "averageBreathRate") ?: 0),
            "averageBodyMovement" to (avg(inPage, "bodyMovementTimes") ?: 0),
            "minSleepScore" to min("sleepScore"), "maxSleepScore" to max("sleepScore"),
            "minDuration" to min("duration"), "maxDuration" to max("duration"),
            "minHeartBeatRate" to min("averageHeartBeatRate"), "maxHeartBeatRate" to max("averageHeartBeatRate"),
            "minBreathRate" to min("averageBreathRate"), "maxBreathRate" to max("averageBreathRate"),
            "minBodyMovement" to min("bodyMovementTimes"), "maxBodyMovement" to max("bodyMovementTimes"),
            "sleepScoreArray" to chart("sleepScore"), "heartBeatRateArray" to chart("averageHeartBeatRate"),
            "breathRateArray" to chart("averageBreathRate"), "durationArray" to chart("duration"),
            "bodyMovementTimesArray" to chart("bodyMovementTimes"), "sleepInfo" to sleepInfo,
        )
        return mapOf("report" to report, "pagination" to pagination)
    }

    /**
     * A cycle started by recommendation/delta collects [requiredCount] nights of its device within
     * twice as many days (else it failed); then each schedule parameter gets its stage: the number
     * of nights outside its norm (0 = normal).
     */
    fun recommendations(user: User, texts: Obj, locale: String): Obj {
        val required = texts.int("requiredCount") ?: 7
        val cycle = user.cycle
        val base = mapOf("requiredCount" to required, "endDate" to null) +
            listOf("sleepStartTime", "sleepTime", "wakeUpTime").associate {
                "${it}RecommendationReadFlag" to (user.recommendationRead[it] == true)
            }
        if (cycle == null) return base + mapOf("actualCount" to 0, "inProgress" to false, "isSuccess" to false)
        val since = cycle.long("timestamp")!! / 1000
        val deadline = since + required * 2 * 86_400L
        val nights = of(user, cycle.str("deviceName")!!, from = since).take(required)
        val state = base + mapOf("actualCount" to nights.size, "endDate" to deadline)
        if (nights.size < required) {
            return state + mapOf("inProgress" to true, "isSuccess" to (System.currentTimeMillis() / 1000 <= deadline))
        }
        fun clock(t: Long) = Calendar.getInstance().apply { timeInMillis = t * 1000 }
            .let { (it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] + 720) % 1440 } // minutes from noon
        val asleep = nights.map { clock(a(it, "fallSleepTimeStamp") ?: end(it)) }
        val hours = nights.map { ((a(it, "wakeupTimestamp") ?: end(it)) - (a(it, "fallSleepTimeStamp") ?: end(it))) / 3600.0 }
        val wake = nights.map { clock(a(it, "wakeupTimestamp") ?: end(it)) }
        val usualWake = wake.sorted()[wake.size / 2]
        fun advice(id: Int, name: String, off: List<Boolean>, above: Boolean, variant: String): Obj {
            val stage = off.count { it }
            val t = texts.obj(name).obj(if (stage == 0) "normal" else variant)
            return mapOf(
                "id" to id, "parameterName" to name, "stage" to stage, "aboveAverageValue" to above,
                "mainTitle" to t["mainTitle"].tr(locale), "title" to t["title"].tr(locale),
                "description" to t["description"].tr(locale), "highlightedText" to t["highlightedText"].tr(locale),
            )
        }
        val late = asleep.count { it > 750 } >= asleep.count { it < 540 }
        val long = hours.count { it > 9 } > hours.count { it < 7 }
        return state + mapOf(
            "inProgress" to false, "isSuccess" to true,
            "sleepStartTimeRecommendation" to advice(1, "sleepStart", asleep.map { it !in 540..750 }, late, if (late) "late" else "early"),
            "sleepTimeRecommendation" to advice(2, "sleepTime", hours.map { it < 7 || it > 9 }, long, if (long) "long" else "short"),
            "wakeUpTimeRecommendation" to advice(3, "wakeUp", wake.map { abs(it - usualWake) > 60 }, false, "irregular"),
        )
    }

    /** Markdown advice on one report: per metric, the first band whose "below" the value is under. */
    fun reportAdvice(report: Obj, texts: Obj, locale: String): String = buildString {
        append("# ").append(texts["title"].tr(locale)).append("\n")
        texts.objs("rules").forEach { rule ->
            val value = a(report, rule.str("metric")!!) ?: return@forEach
            val band = rule.objs("bands").first { b -> b.long("below")?.let { value < it } ?: true }
            append("\n## ").append(rule["title"].tr(locale)).append("\n")
            append(band["text"].tr(locale).replace("{value}", value.toString())).append("\n")
        }
    }
}
