/*
 * Declares a second analytics channel that reports user actions by system name and updates
 * customer properties such as pillow charge, owned devices, smart alarm and automonitoring times.
 * SystemNames holds the action identifiers. CustomerPropertiesKey and CustomerProperties hold the
 * field names sent with those actions.
 */
package ru.talvitix.android.presentation.core.analytics.galvenor

/**
 * The same text is repeated literally as the defaults of onPillowAutoMonitoringStateChange, so
 * both must change together.
 */
const val CLEAR_MANUAL_MONITORING = "%CLEAR%"

interface GalvenorAnalytics {

    object SystemNames {
        const val OPEN_APP = "mobile.OpenApp"
        const val AUTH = "mobile.Auth"
        const val EDIT_CUSTOMER = "EditCustomerFront"
        const val CHANGE_SMART_ALARM = "mobile.OnOffSmartAlarm"
        const val AUTOMONITORING_STOP = "automonitoringStop"
        const val FIRE_SMART_ALARM = "SmartAlarm"
        const val AUTOMONITORING_START = "SetUpAutoMonitoring"
        const val MANUAL_MONITORING_START = "ManualMonitoringStart"
    }

    object CustomerPropertiesKey {
        const val PILLOW_CHARGE = "pillowCharge"
        const val HAS_SMART_PILLOW = "hasSmartPillow"
        const val HAS_ERGOMOTION = "hasErgoMotion"
        const val SMART_ALARM = "smartAlarm"
        const val AUTO_MONITORING_START_LOCAL = "localTimeAutoMonitoringStart"
        const val AUTO_MONITORING_START_UTC = "UTCTimeAutoMonitoringStart"
        const val AUTO_MONITORING_START = "autoMonitoringStart"
    }

    object CustomerProperties {
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val EMAIL = "email"
        const val SEX = "sex"
        const val MOBILE_PHONE = "mobilePhone"
        const val BIRTH_DATE = "birthDate"
    }

    fun initGalvenorAnalytics()
    /**
     * Both time strings default to empty, so a call may pass only the three flags.
     */
    fun openApp(
        hasPillow: Boolean,
        hasErgomotion: Boolean,
        automonitoringEnabled: Boolean,
        automonitoringStartUtc: String = "",
        autoMonitoringTimeLocal: String = ""
    )

    fun onPillowChargeChanged(chargePercent: Int)
    fun onHasPillowChanged(hasPillow: Boolean)
    fun onHasErgomotionChanged(hasErgomotion: Boolean)
    fun onSmartAlarmStateChanged(smartAlarmState: Boolean)
    /**
     * Omitted times here default to the %CLEAR% marker instead of an empty string, which keeps an
     * omitted value distinct from an empty one.
     */
    fun onPillowAutoMonitoringStateChange(
        automonitoringEnabled: Boolean,
        autoMonitoringDateTimeUtc: String = "%CLEAR%",
        autoMonitoringTimeLocal: String = "%CLEAR%",
        autoMonitoringTimeUtc: String = "%CLEAR%"
    )

    fun onSmartAlarmFire()
    fun onPillowMonitoringManuallyStart()
    /**
     * All four arguments are nullable, so an implementation must handle a missing phone, name or
     * email.
     */
    fun onAuthCompleted(phoneNumber: String?, firstName: String?, lastName: String?, email: String?)
    fun onPushClicked(uniqueKey: String)
}
