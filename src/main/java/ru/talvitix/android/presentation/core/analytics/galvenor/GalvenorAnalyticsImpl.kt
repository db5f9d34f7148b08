/*
 * Sends app and Smart Pillow events to the Galvenor SDK as named operations and handles push-click
 * reports. initGalvenorAnalytics builds the SDK configuration and starts push services and the SDK
 * from the application context. Each event method logs its inputs through Timber, wraps a
 * CustomerRequest in an OperationBodyRequest and passes it to Galvenor.executeAsyncOperation under
 * a name from OperationNames or a literal. Event flags and values go into CustomFields under keys
 * from CustomFieldKeys. The class keeps no state of its own beyond the injected context and prefs,
 * which every event method reads.
 */
package ru.talvitix.android.presentation.core.analytics.galvenor

import android.app.Application
import android.content.Context

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.logger.Level
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.talvitix.android.data.preferences.Prefs

import timber.log.Timber

/**
 * Reports app events to Galvenor as operations. Every operation except auth identifies the customer
 * by the phone number in prefs.profile. When no profile is stored, that phone is null and the
 * operation carries no phone.
 */
internal class GalvenorAnalyticsImpl(
    private val context: Context,
    private val prefs: Prefs,
) : GalvenorAnalytics {


    /**
     * Builds the configuration with shouldCreateCustomer and subscribeCustomerIfCreated enabled.
     * It throws IllegalStateException when context.applicationContext is not an Application, so
     * none of the later Galvenor calls in this method run in that case.
     */
    override fun initGalvenorAnalytics() {
        Timber.i("[GalvenorAnalytics] Инициализация Galvenor")
        val configuration = GalvenorConfiguration.Builder(
            context,
            DOMAIN,
            ENDPOINT_ID
        )
            .shouldCreateCustomer(true)
            .subscribeCustomerIfCreated(true)
            .build()

        // The DEBUG level is set with no build check, so it applies in every build that calls this
        // method.
        Galvenor.setLogLevel(Level.DEBUG)

        (context.applicationContext as? Application)?.let {
            // Push services are set up before Galvenor.init, and both calls get the same
            // single-element provider list.
            Galvenor.initPushServices(it, listOf(GalvenorFirebase))
            Galvenor.init(it, configuration, listOf(GalvenorFirebase))
        } ?: throw IllegalStateException("Galvenor requires application context")

        // The callback only logs the device UUID; nothing stores it.
        Galvenor.subscribeDeviceUuid { deviceUUID ->
            Timber.d("[GalvenorAnalytics] GalvenorDeviceUUID = $deviceUUID")
        }
    }

    /**
     * Each call creates a new scope on Dispatchers.IO that is never kept or cancelled, so the
     * report continues after the caller returns. The SupervisorJob keeps one failed launch from
     * affecting anything else. Exceptions from the SDK call are caught and logged, never rethrown.
     */
    override fun onPushClicked(uniqueKey: String) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            "[GalvenorAnalytics] onPushClicked(uniqueKey=$uniqueKey)".run {
                Timber.d(this)
                try {
                    // The third argument is always null here.
                    Galvenor.onPushClicked(context, uniqueKey, null)
                } catch (e: Exception) {
                    Timber.e(e, this)
                }
            }
        }
    }

    /**
     * Unlike the other event methods, this one takes the phone from its caller, not from prefs, so
     * it works before a profile is stored. Any of the four fields may be null and is passed
     * through unchanged.
     */
    override fun onAuthCompleted(
        phoneNumber: String?,
        firstName: String?,
        lastName: String?,
        email: String?
    ) {
        ("\n - phoneNumber = $phoneNumber " +
                "\n - firstName = $firstName" +
                "\n - lastName = $lastName" +
                "\n - email = $email")
            .run { Timber.i("[GalvenorAnalytics] Событие авторизации: $this") }

        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = phoneNumber,
                lastName = lastName,
                firstName = firstName,
                email = email
            )
        )
        Galvenor.executeAsyncOperation(
            context = context,
            operationSystemName = "mobile.Auth",
            operationBody = body)
    }

    /**
     * The log line prints both time strings even when automonitoringEnabled is false, although
     * they are sent only when it is true. automonitoringEnabled itself is not logged.
     */
    override fun openApp(
        hasPillow: Boolean,
        hasErgomotion : Boolean,
        automonitoringEnabled: Boolean,
        automonitoringStartUtc: String,
        autoMonitoringTimeLocal: String,
    ) {
        ("\n - hasPillow = $hasPillow " +
                "\n - hasErgomotion = $hasErgomotion " +
                "\n - automonitoringStartUtc = $automonitoringStartUtc " +
                "\n - automonitoringStartLocal = $autoMonitoringTimeLocal")
            .run { Timber.i("[GalvenorAnalytics] Событие открытия приложения OpenApp. Отправляем состояние приложения: $this") }

        // This name is a literal, not an entry of OperationNames.
        val operationName = "mobile.OpenApp"
        // The map always starts with the two device flags. Example: hasPillow=true,
        // hasErgomotion=false gives {hasSmartPillow=true, hasErgoMotion=false}.
        val tempCustomFields: MutableMap<String, Any> = mutableMapOf(
            CustomFieldKeys.HAS_SMART_PILLOW to hasPillow,
            CustomFieldKeys.HAS_ERGO_MOTION to hasErgomotion,
        )
        // With automonitoringEnabled=false the body has two fields. With true it has four, adding
        // the UTC start and the local time as strings.
        if (automonitoringEnabled) {
            tempCustomFields[CustomFieldKeys.AUTO_MONITORING_START] = automonitoringStartUtc
            tempCustomFields[CustomFieldKeys.LOCAL_AUTO_MONITORING_START_TIME] = autoMonitoringTimeLocal
        }

        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
                customFields = CustomFields(
                    fields = tempCustomFields.toMap()
                )
            )
        )

        Galvenor.executeAsyncOperation(context, operationName, body)
    }

    override fun onSmartAlarmStateChanged(smartAlarmState: Boolean) {
        "\n - smartAlarmState = $smartAlarmState "
            .run { Timber.i("[GalvenorAnalytics] Событие изменения состояния будильника: $this") }

        // The alarm state is sent as a single boolean field under CustomFieldKeys.SMART_ALARM.
        val operationName = OperationNames.SMART_ALARM
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
                customFields = CustomFields(
                    CustomFieldKeys.SMART_ALARM to smartAlarmState,
                )
            )
        )
        Galvenor.executeAsyncOperation(context, operationName, body)
    }

    override fun onSmartAlarmFire() {
        "[GalvenorAnalytics] Событие срабатывания будильника"
            .run { Timber.i(this) }

        // The operation carries only the customer phone and no custom fields.
        val operationName = OperationNames.SmartAlarmFire
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
            )
        )
        Galvenor.executeAsyncOperation(context, operationName, body)
    }

    override fun onHasErgomotionChanged(hasErgomotion: Boolean) {
        "\n - hasErgomotion = $hasErgomotion "
            .run { Timber.i("[GalvenorAnalytics] Событие изменения наличия Ergomotion: $this") }

        // This method, onHasPillowChanged and onPillowChargeChanged all share EDIT_CUSTOMER_FRONT.
        // Each sends only its own field, so fields the call leaves out are absent from the body.
        val operationName = OperationNames.EDIT_CUSTOMER_FRONT
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
                customFields = CustomFields(
                    CustomFieldKeys.HAS_ERGO_MOTION to hasErgomotion,
                )
            )
        )
        Galvenor.executeAsyncOperation(
            context = context,
            operationSystemName = operationName,
            operationBody = body,)
    }


    override fun onHasPillowChanged(hasPillow: Boolean) {
        "\n - hasPillow = $hasPillow "
            .run { Timber.i("[GalvenorAnalytics] Событие изменения наличия Smart Pillow: $this") }

        val operationName = OperationNames.EDIT_CUSTOMER_FRONT
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
                customFields = CustomFields(
                    CustomFieldKeys.HAS_SMART_PILLOW to hasPillow,
                )
            )
        )

        Galvenor.executeAsyncOperation(
            context = context,
            operationSystemName = operationName,
            operationBody = body,)
    }

    /**
     * chargePercent is sent as the Int it arrives as, with no range check. The percent sign
     * appears only in the log.
     */
    override fun onPillowChargeChanged(chargePercent: Int) {
        "\n - chargePercent = $chargePercent%"
            .run { Timber.i("[GalvenorAnalytics] Событие обновления процента заряда Smart Pillow: $this") }

        val operationName = OperationNames.EDIT_CUSTOMER_FRONT
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
                customFields = CustomFields(
                    CustomFieldKeys.PILLOW_CHARGE_PERCENT to chargePercent,
                )
            )
        )

        Galvenor.executeAsyncOperation(
            context = context,
            operationSystemName = operationName,
            operationBody = body,)
    }

    /**
     * The enabled flag picks both the operation name and the value of the autoMonitoringStart
     * field.
     */
    override fun onPillowAutoMonitoringStateChange(
        automonitoringEnabled: Boolean,
        autoMonitoringDateTimeUtc: String,
        autoMonitoringTimeLocal: String,
        autoMonitoringTimeUtc: String
    ) {
        val operationName: String
        val autoMonitoringTime: String
        // Example: enabled=true sends SetUpAutoMonitoring with autoMonitoringDateTimeUtc.
        // Enabled=false sends automonitoringStop with the CLEAR_MANUAL_MONITORING constant in
        // place of that date-time.
        if (automonitoringEnabled) {
            operationName = OperationNames.SET_UP_AUTO_MONITORING
            autoMonitoringTime = autoMonitoringDateTimeUtc

        } else {
            operationName = OperationNames.AUTO_MONITORING_STOP
            autoMonitoringTime = CLEAR_MANUAL_MONITORING

        }
        ("\n - automonitoringEnabled = $automonitoringEnabled" +
                "\n - autoMonitoringTime = $autoMonitoringTime" +
                "\n - autoMonitoringLocalTime = $autoMonitoringTimeLocal")
            .run { Timber.i("[GalvenorAnalytics] Событие изменения состояния автомониторинга Smart Pillow: $this") }

        // In both branches the body carries all three fields. The local time and the UTC time go
        // out as given, even when monitoring is being turned off.
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
                customFields = CustomFields(
                    CustomFieldKeys.AUTO_MONITORING_START to autoMonitoringTime,
                    CustomFieldKeys.LOCAL_AUTO_MONITORING_START_TIME to autoMonitoringTimeLocal,
                    CustomFieldKeys.UTC_AUTO_MONITORING_TIME to autoMonitoringTimeUtc,
                )
            )
        )

        Galvenor.executeAsyncOperation(
            context = context,
            operationSystemName = operationName,
            operationBody = body,)
    }

    /**
     * Like onSmartAlarmFire, this sends only the phone, with no custom fields.
     */
    override fun onPillowMonitoringManuallyStart() {
        val operationName = OperationNames.MANUAL_MONITORING_START
        "[GalvenorAnalytics] Событие ручного старта мониторина SmartPillow"
            .run { Timber.i(this) }
        val body = OperationBodyRequest(
            customer = CustomerRequest(
                mobilePhone = prefs.profile?.phoneNumber,
            )
        )
        Galvenor.executeAsyncOperation(
            context = context,
            operationSystemName = operationName,
            operationBody = body,)
    }
}

/**
 * ENDPOINT_ID and DOMAIN are read only by the configuration builder in initGalvenorAnalytics.
 */
private const val ENDPOINT_ID = "YOUR_ENDPOINT_ID"
private const val DOMAIN = "api.galvenor.ru"

/**
 * These are the operation names shared by several event methods. The auth and open-app names are
 * written as literals at their call sites instead.
 */
private object OperationNames {
    const val SMART_ALARM = "mobile.OnOffSmartAlarm"
    const val EDIT_CUSTOMER_FRONT = "EditCustomerFront"
    const val SET_UP_AUTO_MONITORING = "SetUpAutoMonitoring"
    const val AUTO_MONITORING_STOP = "automonitoringStop"
    const val MANUAL_MONITORING_START = "ManualMonitoringStart"
    const val SmartAlarmFire = "SmartAlarm"
}

/**
 * These are the custom-field keys sent inside CustomFields. HAS_SMART_PILLOW, HAS_ERGO_MOTION,
 * AUTO_MONITORING_START and LOCAL_AUTO_MONITORING_START_TIME are each used by more than one
 * operation, so renaming one changes the field in all of them.
 */
private object CustomFieldKeys {
    const val HAS_SMART_PILLOW = "hasSmartPillow"
    const val HAS_ERGO_MOTION = "hasErgoMotion"
    const val AUTO_MONITORING_START = "autoMonitoringStart"
    const val LOCAL_AUTO_MONITORING_START_TIME = "localTimeAutoMonitoringStart"
    const val PILLOW_CHARGE_PERCENT = "pillowCharge"
    const val SMART_ALARM = "smartAlarm"
    const val UTC_AUTO_MONITORING_TIME = "UTCTimeAutoMonitoringStart"
}
