/*
 * Coordinates the default pillow device with its stored configuration and its sleep reports. Most
 * operations first resolve the default pillow by matching the id saved in Prefs against the
 * devices from DeviceRepository, then work with that device's id. Report syncing pulls history
 * from the pillow through PillowManager, uploads the long reports and saves the server's last year
 * of reports locally. It then prunes older rows and refreshes cached scores before stamping the
 * sync time into the pillow config. Monitoring start and stop, and the battery and version reads,
 * write back into that config by reading it, copying it and saving it.
 */
package ru.talvitix.android.domain.pillow

import android.bluetooth.BluetoothManager
import android.content.Context
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.network.report.ReportNetworkRepository
import ru.talvitix.android.data.network.report.toReport
import ru.talvitix.android.data.pillow.PillowManager
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.reports.extended.ReportRepository
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.util.ext.dayTime
import ru.talvitix.android.util.ext.minuteOfDay
import ru.talvitix.android.util.ext.toMillis
import ru.talvitix.android.util.ext.toSeconds
import ru.talvitix.android.util.ext.reports15Day
import ru.talvitix.android.util.ext.reportsLast2Months
import ru.talvitix.android.util.ext.reportsLastYear
import ru.talvitix.android.util.ext.reportsStartDay
import timber.log.Timber

/**
 * PillowManager members that are not overridden here are forwarded to the injected pillowManager
 * through Kotlin delegation.
 */
class PillowInteractorImpl @Inject constructor(
    internal val pillowManager: PillowManager,
    private val prefs: Prefs,
    private val deviceRepository: DeviceRepository,
    private val reportRepository: ReportRepository,
    internal val reportScoreRepository: ReportScoreRepository,
    internal val reportNetworkRepository: ReportNetworkRepository,
    private val galvenorAnalytics: GalvenorAnalytics,
) : PillowInteractor, PillowManager by pillowManager {

    override suspend fun connectPillow(pillow: Pillow?, sync: Boolean) = withContext(Dispatchers.Default) {
        connectPillowOrDefault(pillow, sync)
    }

    override suspend fun defaultPillow(): Pillow = withContext(Dispatchers.Default) {
        // Throws IllegalStateException when no stored pillow matches. Every method below that
        // calls this passes that exception on to its caller.
        defaultPillowOrNull() ?: error("No default pillow")
    }

    override suspend fun defaultPillowOrNull(): Pillow? = withContext(Dispatchers.Default) {
        val defaultPillowId = prefs.defaultPillowId
        // Returns null when the saved id matches no pillow. If several pillows carry the same id,
        // find takes the first.
        deviceRepository.getDevices().filterIsInstance<Pillow>().find {
            it.deviceId == defaultPillowId
        }
    }

    /**
     * Runs on the IO dispatcher. The order matters: upload first, then download, then prune, then
     * scores, and the timestamp last.
     */
    override suspend fun syncPillowReports() = withContext(Dispatchers.IO) {
        val pillowModel = defaultPillow()
        val configPillow = deviceRepository.getPillowConfig(pillowModel.deviceId)

        val today = System.currentTimeMillis()
        val startDay = reportsStartDay()
        // Скачиваем отчёты с подушки и отправляем длинные на сервер
        val historyToday = pillowManager.historyDownload(
            startDay.timeInMillis.toSeconds,
            today.toSeconds,
            1
        )
        // Only reports whose analysis marks them as long are uploaded. When none qualify, the
        // network call is skipped entirely.
        val realReport = historyToday.filter { it.analysis.isLongReport }
        if (realReport.isNotEmpty()) {
            reportNetworkRepository.sendReports(pillowModel, realReport)
        }

        // The server's reports for the past year are downloaded, converted to domain Reports and
        // saved for this device.
        val reports = reportNetworkRepository.getReports(
            pillowModel.deviceId,
            startTime = reportsLastYear().timeInMillis.toSeconds,
            endTime = today.toSeconds,
        ).map { it.toReport() }
        reportRepository.saveReports(pillowModel.deviceId, reports)
        // Pruning uses the same one-year boundary as the download, so the local store keeps the
        // window the server was asked for.
        reportRepository.deleteOldReports(
            deviceId = pillowModel.deviceId,
            startTimestamp = reportsLastYear().timeInMillis,
        )
        // If the score refresh throws, the sync timestamp below is not saved and keeps the
        // previous sync time.
        fetchAndCachePillowReportsScore()
        deviceRepository.savePillowConfig(
            configPillow.copy(reportsSyncTimestamp = System.currentTimeMillis())
        )
    }

    override suspend fun fetchPillowReportsArchive(selectedDayTime: Long): List<Report> {
        val pillowModel = defaultPillow()

        // The window bounds come from reports15Day with false and true. They are in seconds for
        // the network and are converted back to milliseconds for the database query.
        val start = selectedDayTime.reports15Day(false).timeInMillis.toSeconds
        val end = selectedDayTime.reports15Day(true).timeInMillis.toSeconds

        // A successful network result leaves the whole function through a non-local return from
        // onSuccess. The database fallback below therefore runs only when the request or the
        // mapping threw.
        runCatching {
            Timber.d("[ReportInteractor] Загружаем архив из сети: $start - $end")
            reportNetworkRepository.getReports(
                deviceId = pillowModel.deviceId,
                startTime = start,
                endTime = end,
            )
                .map { it.toReport() }
        }.onFailure { e ->
            Timber.e(e, "[ReportInteractor] Не удалось получить из сети, пробуем БД")
        }.onSuccess { reports ->
            return reports
        }

        // A database error is logged and turned into an empty list, so callers see the same result
        // as having no stored reports.
        return try {
            reportRepository.getReportsByRange(
                deviceId = pillowModel.deviceId,
                startTimestamp = start.toMillis,
                endTimestamp = end.toMillis,
            ).also {
                Timber.d("[ReportInteractor] Из БД получено ${it.size} отчетов")
            }
        } catch (e: Exception) {
            Timber.e(e, "[ReportInteractor] Ошибка получения из БД. Возвращаем пустой список")
            emptyList()
        }
    }

    override suspend fun fetchPillowReportsToday(): List<Report> {
        val pillowModel = defaultPillow()

        // Reads only local storage and makes no network call.
        return reportRepository.getReports(pillowModel.deviceId)
    }

    private suspend fun getReportsFromNetwork(deviceId: String, isNeedClear: Boolean = false) {
        val configPillow = deviceRepository.getPillowConfig(deviceId)

        val todayForecast = reportNetworkRepository.getReports(
            deviceId,
            startTime = reportsStartDay().timeInMillis.toSeconds,
            endTime = System.currentTimeMillis().toSeconds
        ).map { it.toReport() }
        reportRepository.saveReports(deviceId, todayForecast)
        reportRepository.deleteOldReports(
            deviceId = deviceId,
            startTimestamp = reportsLast2Months().timeInMillis,
        )
        deviceRepository.savePillowConfig(
            configPillow.copy(reportsSyncTimestamp = System.currentTimeMillis())
        )
    }

    override suspend fun observePillowReports(): Flow<List<Report>> =
        withContext(Dispatchers.IO) {
            val pillowModel = defaultPillow()
            // withContext covers only the default pillow lookup and the call that builds the flow,
            // not the later collection of the flow.
            return@withContext reportRepository.observeReports(pillowModel.deviceId)
        }

    override suspend fun updatePillowConfig() = withContext(Dispatchers.IO) {
        // The battery and version requests run concurrently. Both are awaited before anything is
        // saved, so a failure in either one skips the config update.
        val batteryLevel = async { pillowManager.battery() }
        val deviceVersion = async { pillowManager.deviceVersion() }

        val batteryLevelResult = batteryLevel.await()
        val deviceVersionResult = deviceVersion.await()
        // A battery quantity of 0 is not sent to analytics, but it is still saved as the battery
        // level.
        if (batteryLevelResult.quantity != 0) {
            galvenorAnalytics.onPillowChargeChanged(batteryLevelResult.quantity)
        }

        val defaultPillow = defaultPillow()
        val configPillow = deviceRepository.getPillowConfig(defaultPillow.deviceId)
        deviceRepository.savePillowConfig(
            configPillow.copy(
                batteryLevel = batteryLevelResult.quantity,
                deviceVersion = deviceVersionResult,
            )
        )
    }

    override suspend fun startCollect() {
        // The pillow command runs first. If it throws, the start time is never stored.
        pillowManager.startCollect()
        val defaultPillow = defaultPillow()
        val configPillow = deviceRepository.getPillowConfig(defaultPillow.deviceId)
        deviceRepository.savePillowConfig(
            configPillow.copy(
                manualMonitoringStartTimestamp = System.currentTimeMillis()
            )
        )
    }

    override suspend fun stopCollect() {
        // Clearing the manual start makes needNotifyUserBeforeStop fall back to the scheduled
        // monitoringStartTime.
        pillowManager.stopCollect()
        val defaultPillow = defaultPillow()
        val configPillow = deviceRepository.getPillowConfig(defaultPillow.deviceId)
        deviceRepository.savePillowConfig(
            configPillow.copy(manualMonitoringStartTimestamp = null)
        )
    }

    override suspend fun needNotifyUserBeforeStop(): Boolean {
        val defaultPillow = defaultPillow()
        val config = deviceRepository.getPillowConfig(defaultPillow.deviceId)

        // Returns true while monitoring has run for less than three hours. With a manual start,
        // the elapsed wall-clock time decides.
        val isNotNotify = config.manualMonitoringStartTimestamp?.let {
            System.currentTimeMillis() - it >= TimeUnit.HOURS.toMillis(3)
        } ?: run {
            val currentTime = Calendar.getInstance()
            val currentTimeMinutesOfDay = currentTime.dayTime.minuteOfDay
            // Without a manual start, the current minute of the day is compared with the scheduled
            // start minute. A missing schedule counts as minute 0.
            val startTimeMinutesOfDay = config.monitoringStartTime?.minuteOfDay ?: 0L

            // Handles a start time before midnight. For a 22:00 start (1320) and a current time of
            // 01:00 (60), 60 < 1320, so the current time becomes 1500 and the difference is 180
            // minutes, which reaches three hours and means no notification.
            val adjustedCurrentTime =
                if (currentTimeMinutesOfDay < startTimeMinutesOfDay) {
                    currentTimeMinutesOfDay + TimeUnit.DAYS.toMinutes(1)
                } else {
                    currentTimeMinutesOfDay
                }

            val timeDifferenceInMinutes = adjustedCurrentTime - startTimeMinutesOfDay

            timeDifferenceInMinutes >= TimeUnit.HOURS.toMinutes(3)
        }

        return !isNotNotify
    }

    override suspend fun getPillowReportsScore(): List<ReportScore> {
        val defaultPillow = defaultPillow()
        // The current time is captured once, before the dispatcher switch, and passed down so the
        // loading uses a single reference time.
        val now = System.currentTimeMillis()
        return withContext(Dispatchers.IO) {
            loadPillowReportsScore(
                deviceId = defaultPillow.deviceId,
                now = now,
            )
        }
    }

    private suspend fun fetchAndCachePillowReportsScore() {
        val defaultPillow = defaultPillow()
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            fetchAndCacheReportsScore(
                deviceId = defaultPillow.deviceId,
                now = now,
            )
        }
    }

    override suspend fun awaitConnection(context: Context) {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Polls every 500 ms until a Bluetooth adapter exists and is enabled. Only cancellation
        // ends the wait otherwise, including on a device with no adapter.
        while (manager.adapter?.isEnabled != true) {
            delay(500)
        }
    }
}
