/*
 * Fetches and uploads sleep reports through ReportApiService and turns each NetworkResultWrapper
 * from execute into domain values, DTOs or exceptions. Every method reacts to Unauthorized by
 * clearing the stored auth in prefs and then throwing Unauthorized. The methods differ in how they
 * handle other failures. getReportsExtended returns an empty list, while the others throw
 * NoInternetException or ServerUnknownException depending on the case. The two send methods first
 * map the device type to a numeric code, and an unsupported device gets UnknownError without any
 * network call.
 */
package ru.talvitix.android.data.network.report

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.unionreports.toUnionReports
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.unionReports.UnionReports
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.toMillis

/**
 * The execute helper used by every method is not defined in this class, so it comes from the
 * ExecuteApiCall interface it implements.
 */
class ReportNetworkRepositoryImpl(
    private val apiService: ReportApiService,
    private val prefs: Prefs
) : ReportNetworkRepository, ExecuteApiCall {

    /**
     * Any failure other than Unauthorized gives an empty list, so callers cannot tell "no reports"
     * apart from a network or server error.
     */
    override suspend fun getReportsExtended(deviceName: String, startTime: Int, endTime: Int): List<Report> {
        // The API takes the time range as passed
        return when (val result = execute { apiService.getExtendedReports(startTime, endTime, deviceName) }) {
            is NetworkResultWrapper.Success -> {
                // Each DTO becomes a domain Report through toReport, and the list keeps the
                // server's order.
                result.value.map {
                    it.toReport()
                }
            }
            // Auth is cleared before the throw, so later calls do not reuse credentials the server
            // has already rejected.
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> listOf()
        }
    }

    override suspend fun getReports(deviceId: String, startTime: Int, endTime: Int): List<ReportDto> {
        // As in getReportsExtended, startTime and endTime go to the same endpoint without
        // dividing by 1000, so callers must pass values already on the scale the API takes.
        return when (val result = execute { apiService.getExtendedReports(startTime, endTime, deviceId) }) {
            is NetworkResultWrapper.Success -> {
                // The raw DTO list is returned unchanged and is not mapped to Report.
                result.value
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            // Here BadRequest and UnknownError count as server faults, and every other non-success
            // result falls to NoInternetException.
            NetworkResultWrapper.UnknownError, NetworkResultWrapper.BadRequest ->
                throw ServerUnknownException
            else ->
                throw NoInternetException
        }
    }

    /**
     * Paging values and the time zone string go to the API as given, and the response becomes
     * UnionReports through toUnionReports.
     */
    override suspend fun getUnionReports(currentPage: Int, pageSize: Int, deviceName: String, timeZone: String): UnionReports {
        return when (val result = execute { apiService.getUnionReports(currentPage, pageSize, deviceName, timeZone) }) {
            is NetworkResultWrapper.Success -> {
                result.value.toUnionReports()
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.UnknownError, NetworkResultWrapper.BadRequest ->
                throw ServerUnknownException
            else ->
                throw NoInternetException
        }
    }

    /**
     * Every non-success result except Unauthorized, server errors included, is thrown as
     * NoInternetException.
     */
    override suspend fun getReportsHistory(deviceName: String): List<Report> {
        return when (val result = execute { apiService.getReportsHistory(deviceName) }) {
            is NetworkResultWrapper.Success -> {
                result.value.map {
                    it.toReport()
                }
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> throw NoInternetException
        }
    }

    // Numeric device type code sent with reports; null for unsupported devices
    private fun getIosDeviceTypeCompatibility(device: Device) =
        when (device.deviceType) {
            DeviceType.Pillow -> 3
            DeviceType.SleepDot -> 17
            else -> {
                // A null here makes sendReport and sendReports return UnknownError straight away,
                // before any request is built.
                null
            }
        }

    override suspend fun sendReport(device: Device, report: History): NetworkResultWrapper<Unit> {
        val iosDeviceType = getIosDeviceTypeCompatibility(device)
            ?: return NetworkResultWrapper.UnknownError

        // The Report gets id -1, and its start and end times are the summary start time and the
        // analysis wakeup timestamp, both converted with toMillis.
        val reportDto = Report(
            -1,
            device.deviceId,
            report.summary.startTime.toMillis,
            report.analysis.wakeupTimeStamp.toMillis,
            report
        ).toDto(
            deviceType = iosDeviceType
        )

        return when (val result = execute { apiService.sendReport(reportDto) }) {
            is NetworkResultWrapper.Success -> {
                // The Success wrapper itself is returned, not its value, which matches the
                // NetworkResultWrapper<Unit> return type.
                result
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> throw NoInternetException
        }
    }

    override suspend fun sendReports(device: Device, reports: List<History>): NetworkResultWrapper<Unit> {
        val iosDeviceType = getIosDeviceTypeCompatibility(device)
            ?: return NetworkResultWrapper.UnknownError

        return when (val result = execute {
            // The DTOs are built inside the execute lambda, and all of them go out in one
            // sendExtendedReports request. An empty reports list sends an empty list.
            val reportList = reports.map { report ->
                Report(
                    -1,
                    device.deviceId,
                    report.summary.startTime.toMillis,
                    report.analysis.wakeupTimeStamp.toMillis,
                    report
                ).toDto(
                    deviceType = iosDeviceType
                )
            }
            apiService.sendExtendedReports(reportList)
        }) {
            is NetworkResultWrapper.Success -> {
                result
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> throw NoInternetException
        }
    }

    /**
     * The mapping here is the reverse of getReports: only NetworkError becomes
     * NoInternetException, and BadRequest, UnknownError and any other result become
     * ServerUnknownException.
     */
    override suspend fun getReportsScore(deviceId: String, startTime: Int, endTime: Int): List<ReportScoreDto> {
        return when (val result = execute { apiService.getReportsScore(startTime, endTime, deviceId) }) {
            is NetworkResultWrapper.Success -> {
                result.value
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.NetworkError -> {
                throw NoInternetException
            }
            else -> throw ServerUnknownException
        }
    }
}
