/*
 * Manages a sleep-monitoring device: it connects it, syncs its recorded history with the server
 * and a local report store, refreshes its stored config, and fetches reports and scores for fixed
 * time windows. Most methods first find the default device through defaultSleepDotOrNull, which
 * matches prefs.defaultSleepDotId against the device list; defaultSleepDot throws when nothing
 * matches. A sync runs in a set order: pull server history into the local store, upload qualifying
 * device records, then pull again. SleepDotManager members not overridden here are forwarded to
 * the injected manager through Kotlin class delegation.
 */
package ru.talvitix.android.domain.sleepdot

import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.network.report.ReportNetworkRepository
import ru.talvitix.android.data.network.report.toReport
import ru.talvitix.android.data.network.report.toReportScore
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.reports.extended.ReportRepository
import ru.talvitix.android.data.sleepdot.SleepDotManager
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.util.ext.dayTime
import ru.talvitix.android.util.ext.minuteOfDay
import ru.talvitix.android.util.ext.toMillis
import ru.talvitix.android.util.ext.toSeconds
import ru.talvitix.android.util.ext.reports15Day
import ru.talvitix.android.util.ext.reportsLastMonth
import ru.talvitix.android.util.ext.reportsLastYear
import ru.talvitix.android.util.ext.reportsStartDay

class SleepDotInteractorImpl @Inject constructor(
    private val sleepDotManager: SleepDotManager,
    private val deviceRepository: DeviceRepository,
    private val reportRepository: ReportRepository,
    private val reportNetworkRepository: ReportNetworkRepository,
    private val prefs: Prefs,
) : SleepDotInteractor,
    SleepDotManager by sleepDotManager {

    override suspend fun connectDot(sleepDot: SleepDot?) {
        withContext(Dispatchers.Default) {
            // An explicit device wins over the default; when neither exists the call returns
            // quietly instead of throwing.
            val device = sleepDot ?: defaultSleepDotOrNull() ?: return@withContext

            sleepDotManager.connectDot(sleepDot = device, userId = 123)
        }
    }

    override suspend fun defaultSleepDot(): SleepDot =
        withContext(Dispatchers.Default) {
            defaultSleepDotOrNull() ?: error("No default sleep dot")
        }

    override suspend fun defaultSleepDotOrNull(): SleepDot? =
        withContext(Dispatchers.Default) {
            val id = prefs.defaultSleepDotId
            // Only SleepDot instances count, and find returns the first match, so with duplicate
            // ids the earlier list entry wins.
            val device = deviceRepository.getDevices().find {
                it is SleepDot && it.deviceId == id
            }
            return@withContext (device as? SleepDot)
        }

    override suspend fun syncSleepDotReports() {
        withContext(Dispatchers.IO) {
            // With no default device this throws before any network call.
            val device = defaultSleepDot()
            val nowTime = System.currentTimeMillis()

            // The first refresh loads server history locally before anything is uploaded.
            getReportsFromNetwork(device.deviceId)

            val startTime = reportsStartDay().timeInMillis.toSeconds
            val endTime = nowTime.toSeconds
            // Keeps records with stopMode 1 whose wakeup is more than three hours after start;
            // start 23:00 with wakeup 01:30 gives 2.5 hours and is dropped, while wakeup 02:30
            // gives 3.5 hours and is kept.
            val history =
                sleepDotManager.historyDownload(startTime = startTime, endTime = endTime).filter {
                    it.summary.stopMode == 1 && it.analysis.wakeupTimeStamp.toMillis - it.summary.startTime.toMillis > TimeUnit.HOURS.toMillis(
                        3
                    )
                }

            // With nothing to upload, both sendReports and the second refresh are skipped, and the
            // local store keeps the first refresh.
            if (history.isEmpty()) {
                return@withContext
            }

            reportNetworkRepository.sendReports(
                device = device,
                reports = history
            )

            // Pulls again so the local store matches the server after the upload.
            getReportsFromNetwork(device.deviceId)
        }
    }

    /**
     * The window runs from reports15Day with plusOrMinus false to the same call with true, both in
     * seconds; unlike the sync methods, this one does not switch dispatcher.
     */
    override suspend fun fetchSleepDotReportsArchive(selectedDayTime: Long): List<Report> {
        val device = defaultSleepDot()
        return reportNetworkRepository.getReports(
            deviceId = device.deviceId,
            startTime = selectedDayTime.reports15Day(plusOrMinus = false).timeInMillis.toSeconds,
            endTime = selectedDayTime.reports15Day(plusOrMinus = true).timeInMillis.toSeconds,
        ).map { it.toReport() }
    }

    override suspend fun fetchSleepDotReportsToday(): List<Report> {
        val nowTime = System.currentTimeMillis()
        val device = defaultSleepDot()
        return reportNetworkRepository.getReports(
            deviceId = device.deviceId,
            startTime = reportsLastMonth().timeInMillis.toSeconds,
            endTime = nowTime.toSeconds,
        ).map { it.toReport() }
    }

    /**
     * Replaces every stored report for the device with the server history, then stamps
     * reportsSyncTimestamp; a throw from any earlier step leaves the old timestamp.
     */
    private suspend fun getReportsFromNetwork(deviceId: String) {
        val currentConfig = deviceRepository.getSleepDotConfig(deviceId)

        val history = reportNetworkRepository.getReportsHistory(deviceId)
        // Clearing first means reports absent from the server history do not remain locally.
        reportRepository.clearReports(deviceId)
        reportRepository.saveReports(deviceId, history)

        val newConfig = currentConfig.copy(
            reportsSyncTimestamp = System.currentTimeMillis()
        )

        deviceRepository.saveSleepDotConfig(newConfig)
    }

    /**
     * The Flow reads the local store, so it emits whatever getReportsFromNetwork last saved.
     */
    override suspend fun observeSleepDotReports(): Flow<List<Report>> =
        withContext(Dispatchers.IO) {
            reportRepository.observeReports(defaultSleepDot().deviceId)
        }

    override suspend fun updateSleepDotConfig() {
        withContext(Dispatchers.IO) {
            // The three device reads run concurrently in this scope; a failure surfaces at its
            // await and cancels the other reads.
            val airStateJob = async { sleepDotManager.airState() }
            val batteryStateJob = async { sleepDotManager.batteryLevel() }
            val deviceVersionJob = async { sleepDotManager.deviceVersion() }

            val airState = airStateJob.await()
            val battery = batteryStateJob.await()
            val deviceVersion = deviceVersionJob.await()

            val currentConfig = deviceRepository.getSleepDotConfig(defaultSleepDot().deviceId)

            // airState.first is stored as temperature and airState.second as humidity.
            val newConfig = currentConfig.copy(
                configSyncTimestamp = System.currentTimeMillis(),
                temp = airState.first,
                humid = airState.second,
                batteryLevel = battery,
                deviceVersion = deviceVersion
            )

            deviceRepository.saveSleepDotConfig(newConfig)
        }
    }

    override suspend fun stopCollection() {
        sleepDotManager.stopCollection()
    }

    override suspend fun setDeprecateNoticeShown(isNoticeShown: Boolean) {
        prefs.sleepDotDeprecateNoticeShown = isNoticeShown
    }

    override suspend fun getDeprecateNoticeShown(): Boolean {
        return prefs.sleepDotDeprecateNoticeShown
    }

    /**
     * Returns true unless monitoring has run for at least three hours and the last config sync is
     * older than three hours.
     */
    override suspend fun needNotifyUserBeforeStop(): Boolean {
        val device = defaultSleepDot()
        val config = deviceRepository.getSleepDotConfig(device.deviceId)
        val currentTime = Calendar.getInstance().dayTime
        // A missing monitoring start time counts as minute 0.
        val startTime = config.monitoringStartTime?.minuteOfDay ?: 0L
        val isSynchronizedRecently =
            System.currentTimeMillis() - config.configSyncTimestamp < TimeUnit.HOURS.toMillis(3)

        // Wraps past midnight: start 22:00 is 1320 and now 01:30 is 90, so now becomes 1530 and
        // diff is 210, at least 180 minutes.
        val currentTimeInMinutes = currentTime.minuteOfDay.run {
            if (this < startTime) {
                this + TimeUnit.DAYS.toMinutes(1)
            } else {
                this
            }
        }

        val diff = currentTimeInMinutes - startTime

        // no notification only when data has been collected for at least 3 hours
        // and the device isn't synchronized recently
        val skipNotification = diff >= TimeUnit.HOURS.toMinutes(3) && !isSynchronizedRecently

        return !skipNotification
    }

    /**
     * Scores cover the window from reportsLastYear up to the time of this call.
     */
    override suspend fun getSleepDotReportsScore(): List<ReportScore> {
        val device = defaultSleepDot()
        val nowTime = System.currentTimeMillis()
        return reportNetworkRepository.getReportsScore(
            deviceId = device.deviceId,
            startTime = reportsLastYear().timeInMillis.toSeconds,
            endTime = nowTime.toSeconds
        ).map { it.toReportScore() }
    }
}
