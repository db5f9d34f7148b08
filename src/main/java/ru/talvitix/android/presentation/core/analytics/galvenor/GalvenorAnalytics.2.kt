package ru.talvitix.android.presentation.core.analytics.galvenor

/**
 * Sent as the autoMonitoringStart value when automonitoring is turned off, in place of a
 * date-time.
 */
const val CLEAR_MANUAL_MONITORING = "%CLEAR%"

/**
 * One method per app event. The Galvenor implementation turns each call into a Galvenor operation.
 */
interface GalvenorAnalytics {
    fun initGalvenorAnalytics()

    fun onPushClicked(uniqueKey: String)

    fun onAuthCompleted(
        phoneNumber: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
    )

    fun onSmartAlarmStateChanged(smartAlarmState: Boolean)

    fun onSmartAlarmFire()

    fun onHasErgomotionChanged(hasErgomotion: Boolean)

    fun onHasPillowChanged(hasPillow: Boolean)

    fun onPillowChargeChanged(chargePercent: Int)

    fun onPillowAutoMonitoringStateChange(
        automonitoringEnabled: Boolean,
        autoMonitoringDateTimeUtc: String,
        autoMonitoringTimeLocal: String,
        autoMonitoringTimeUtc: String,
    )

    fun onPillowMonitoringManuallyStart()

    fun openApp(
        hasPillow: Boolean,
        hasErgomotion : Boolean,
        automonitoringEnabled: Boolean,
        automonitoringStartUtc: String,
        autoMonitoringTimeLocal: String,
    )
}
