/*
 * Part of the backend stand-in (see BackendStub): the smart mattress's cloud behind the app's
 * pelrerex API. A mattress is online once its Wi-Fi is set up (Store.mattressOnline, or
 * POST pelrerex/device/{model}/online from the device stand-in, or a bind); users bind a side.
 * While online it records: a live sample on request, and each morning one night per bound side,
 * kept both as the cloud's record (pelrerex/data) and as the user's report (reports API).
 */
package ru.talvitix.backendstub

import java.util.Calendar
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

object MattressCloud {

    private fun ok(data: Any? = null) = mapOf("status" to 0, "msg" to "success", "data" to data)

    private fun status(code: Int) = mapOf("status" to code, "msg" to "status $code")

    fun connection(m: Mattress?) = ok(mapOf("connectionStatus" to if (m?.onlineSince != null) "1" else "0"))

    /** sideStatus 2 = taken, 1 = free. */
    fun sides(model: String, m: Mattress?) = ok(
        mapOf("deviceModel" to model) + listOf("left", "right").mapIndexed { i, side ->
            side to mapOf("sideStatus" to if (m?.sides?.get(i) != null) 2 else 1)
        },
    )

    fun bind(store: Store, user: User, body: Obj): Obj {
        val m = store.mattressOnline(body.str("deviceModel")!!)
        val side = body.int("side")!!.coerceIn(0, 1)
        if (m.sides[side] != null && m.sides[side] != user.id) return status(5)
        m.sides[side] = user.id
        m.timezone = body.int("timezone") ?: 0
        return ok()
    }

    fun unbind(store: Store, user: User, body: Obj): Obj {
        val m = store.mattresses[body.str("deviceModel")] ?: return status(4)
        val side = body.int("side")!!.coerceIn(0, 1)
        if (m.sides[side] != user.id) return status(4)
        m.sides[side] = null
        return ok()
    }

    /** Opens the live view: from now on the samples are live ones, which carry no connection status. */
    fun viewRealtime(m: Mattress?) = if (m?.onlineSince == null) status(1) else ok().also { m.liveView = true }

    /** The latest live sample: in bed, calm heart and breath rates that drift with the time. */
    fun lastSample(model: String, m: Mattress?): Obj {
        val now = System.currentTimeMillis() / 1000
        val online = m?.onlineSince != null
        return mapOf(
            "id" to now, "deviceId" to model, "dataKey" to "realtime", "timeStamp" to now,
            "data" to mapOf(
                "bedStatus" to if (online) 1 else 0, "heart" to (60 + 5 * sin(now / 90.0)).roundToInt(),
                "breath" to (14 + 2 * sin(now / 70.0)).roundToInt(), "bodyMove" to (now % 7 == 0L).compareTo(false),
                "turnOver" to 0, "leftRight" to 0, "temp" to 24, "hum" to 45,
                "connectionStatus" to if (!online) 0 else if (m?.liveView == true) null else 1,
            ),
        )
    }

    /** Records the nights (23:00 to 07:00) that ended since the mattress came online, for [user]'s sides. */
    fun catchUp(store: Store, user: User) = store.mattresses.values.forEach { m ->
        val since = m.onlineSince ?: return@forEach
        if (user.id !in m.sides) return@forEach
        val morning = Calendar.getInstance().apply {
            timeInMillis = since
            set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            if (timeInMillis <= since) add(Calendar.DAY_OF_MONTH, 1)
        }
        while (morning.timeInMillis <= System.currentTimeMillis()) {
            val wake = morning.timeInMillis / 1000
            if (user.reports.none { it["deviceName"] == m.model && it.long("endTime") == wake }) {
                Reports.save(user, listOf(night(m.model, wake - 8 * 3600, wake)))
            }
            morning.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /** The cloud's records of the user's nights on mattresses in [from, to] (seconds). */
    fun records(user: User, from: Long, to: Long) = ok(
        user.reports.filter { it["mattress"] == true && it.long("endTime")!! in from..to }.map { toRecord(it) },
    )

    private fun night(model: String, start: Long, end: Long): Obj {
        val seed = (end / 86_400).toInt()
        val minutes = ((end - start) / 60).toInt()
        val deep = 90 + seed % 30
        val rem = 80 + seed % 25
        val wakeMin = 20 + seed % 15
        val light = minutes - deep - rem - wakeMin
        val asleep = start + (15 + seed % 20) * 60
        val heart = 56 + seed % 8
        val breath = 13 + seed % 4
        // One value a minute, as the app's charts read them; the curve runs 90-minute cycles from 0 (awake) to 3 (deep).
        val curve = List(minutes) { i -> (1.5 - 1.5 * cos(i * PI / 45)).toFloat() }
        return mapOf(
            "deviceName" to model, "startTime" to start, "endTime" to end, "mattress" to true,
            "summary" to mapOf("deviceType" to 4, "reportType" to 1, "stopMode" to 0),
            "details" to mapOf("heartBeatRateValueArray" to List(minutes) { heart + it / 10 % 5 }, "breathRateValueArray" to List(minutes) { breath + it / 10 % 3 }),
            "analysis" to mapOf(
                "duration" to minutes, "sleepScore" to 70 + seed % 25, "fallAlseepAllTime" to ((asleep - start) / 60),
                "fallSleepTimeStamp" to asleep, "wakeupTimestamp" to end, "bodyMovementTimes" to 10 + seed % 12,
                "lightSleepAllTime" to light, "inSleepAllTime" to rem, "deepSleepAllTime" to deep, "wakeUpAllTime" to wakeMin,
                "lightSleepPerc" to light * 100 / minutes, "inSleepPerc" to rem * 100 / minutes,
                "deepSleepPerc" to deep * 100 / minutes, "wakeSleepPerc" to wakeMin * 100 / minutes,
                "averageHeartBeatRate" to heart + 2, "averageBreathRate" to breath + 1, "maxHeartBeatRate" to heart + 14,
                "minHeartBeatRate" to heart - 6, "maxBreathRate" to breath + 6, "minBreathRate" to breath - 3, "sleepCurve" to curve,
            ),
        )
    }

    /** The same night in the cloud's own record shape (HistoryMattressDto). */
    private fun toRecord(r: Obj): Obj {
        val a = r["analysis"].obj()
        fun n(k: String) = a.long(k) ?: 0
        val zero = listOf(
            "wakeAndLeaveBedBeforeAllTime", "leaveBedTimes", "heartBeatPauseTimes", "breathPauseTimes", "breathPauseAllTime",
            "heartBeatPauseAllTime", "leaveBedAllTime", "heartBeatRateFastAllTime", "heartBeatRateSlowAllTime",
            "breathRateFastAllTime", "breathRateSlowAllTime", "md_body_move_decrease_scale",
            "md_leave_bed_decrease_scale", "md_wake_cnt_decrease_scale", "md_start_time_decrease_scale",
            "md_fall_asleep_time_decrease_scale", "md_perc_deep_decrease_scale", "md_sleep_time_decrease_scale",
            "md_sleep_time_increase_scale", "md_breath_stop_decrease_scale", "md_heart_stop_decrease_scale",
            "md_heart_low_decrease_scale", "md_heart_high_decrease_scale", "md_breath_low_decrease_scale",
            "md_breath_high_decrease_scale", "md_perc_effective_sleep_decrease_scale", "snore_number", "snore_duration",
            "snore_high_proportion", "snore_mid_proportion", "snore_low_proportion",
        ).associateWith { 0 }
        val analysis = zero + mapOf(
            "averageBreathRate" to n("averageBreathRate"), "averageHeartBeatRate" to n("averageHeartBeatRate"),
            "fallAlseepAllTime" to n("fallAlseepAllTime"), "trunOverTimes" to n("bodyMovementTimes") / 2,
            "bodyMovementTimes" to n("bodyMovementTimes"), "deepSleepPerc" to n("deepSleepPerc"), "inSleepPerc" to n("inSleepPerc"),
            "lightSleepPerc" to n("lightSleepPerc"), "wakeSleepPerc" to n("wakeSleepPerc"), "duration" to n("duration"),
            "wakeTimes" to 2, "lightSleepAllTime" to n("lightSleepAllTime"), "inSleepAllTime" to n("inSleepAllTime"),
            "deepSleepAllTime" to n("deepSleepAllTime"), "wakeAllTime" to n("wakeUpAllTime"),
            "maxHeartBeatRate" to n("maxHeartBeatRate"), "maxBreathRate" to n("maxBreathRate"),
            "minHeartBeatRate" to n("minHeartBeatRate"), "minBreathRate" to n("minBreathRate"), "sleepScore" to n("sleepScore"),
            "sleepCurveArray" to a["sleepCurve"], "sleepCurveStatusArray" to emptyList<Int>(),
            "fallsleepTimeStamp" to n("fallSleepTimeStamp"), "wakeupTimeStamp" to n("wakeupTimestamp"),
            "breathRateStatusAry" to emptyList<Int>(), "heartRateStatusAry" to emptyList<Int>(),
            "leftBedStatusAry" to emptyList<Int>(), "turnOverStatusAry" to emptyList<Int>(), "snore_non_proportion" to 100,
            "snore_level" to emptyList<Int>(), "reportFlag" to 1,
        )
        val d = r["details"].obj()
        return mapOf(
            "summary" to mapOf(
                "recordCount" to n("duration"), "deviceType" to 4, "startTime" to r.long("startTime"), "stopMode" to 0,
                "timezone" to 0, "arithmeticVer" to "1.0", "firmwareVers" to "1.0",
            ),
            "detail" to mapOf("heartRate" to d["heartBeatRateValueArray"], "breathRate" to d["breathRateValueArray"]),
            "analysis" to analysis,
        )
    }
}
