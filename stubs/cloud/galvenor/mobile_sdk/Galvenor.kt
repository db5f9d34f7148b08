// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): takes
// the app's calls (init, push services and token, device UUID, operations, push receipt and click),
// keeps what it is given and sends nothing anywhere. Written from how the app calls it.
package cloud.galvenor.mobile_sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import cloud.galvenor.mobile_sdk.logger.Level
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import java.util.UUID

/** A push provider (Firebase) that the SDK is given. */
interface GalvenorPushService {
    val name: String
}

object Galvenor {

    /** The extras under which a push intent carries its key, URL and payload. */
    const val EXTRA_UNIQUE_KEY = "galvenorPushUniqueKey"
    const val EXTRA_URL = "galvenorPushUrl"
    const val EXTRA_PAYLOAD = "galvenorPushPayload"

    class Operation(val systemName: String, val body: OperationBodyRequest)

    var configuration: GalvenorConfiguration? = null
        private set
    var logLevel: Level = Level.ERROR
        private set
    val pushServices = mutableListOf<GalvenorPushService>()
    val pushTokens = mutableMapOf<String, String>()
    val operations = mutableListOf<Operation>()
    val receivedPushes = mutableListOf<String>()
    val clickedPushes = mutableListOf<String>()
    var deviceUuid: String? = null
        private set
    private val deviceUuidSubscribers = mutableListOf<(String) -> Unit>()

    fun setLogLevel(level: Level) {
        logLevel = level
    }

    fun initPushServices(application: Application, services: List<GalvenorPushService>) {
        services.filter { it !in pushServices }.forEach { pushServices += it }
        log(Level.DEBUG, "push services: ${services.map { it.name }}")
    }

    /** The device UUID is made once and kept in the app's preferences. */
    fun init(application: Application, configuration: GalvenorConfiguration, services: List<GalvenorPushService>) {
        this.configuration = configuration
        initPushServices(application, services)
        val preferences = application.getSharedPreferences("galvenor", Context.MODE_PRIVATE)
        val uuid = preferences.getString("deviceUuid", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("deviceUuid", it).apply() }
        deviceUuid = uuid
        deviceUuidSubscribers.forEach { it(uuid) }
        deviceUuidSubscribers.clear()
    }

    fun subscribeDeviceUuid(subscription: (String) -> Unit) {
        deviceUuid?.let(subscription) ?: deviceUuidSubscribers.add(subscription)
    }

    fun updatePushToken(context: Context, token: String, service: GalvenorPushService) {
        pushTokens[service.name] = token
    }

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBody: OperationBodyRequest) {
        operations += Operation(operationSystemName, operationBody)
        log(Level.DEBUG, "operation $operationSystemName")
    }

    fun onPushReceived(context: Context, uniqueKey: String) {
        receivedPushes += uniqueKey
    }

    fun onPushClicked(context: Context, uniqueKey: String, buttonUniqueKey: String?) {
        clickedPushes += uniqueKey
    }

    /** True when the intent is a push of this SDK; its click is then kept. */
    fun onPushClicked(context: Context, intent: Intent): Boolean {
        val uniqueKey = intent.getStringExtra(EXTRA_UNIQUE_KEY) ?: return false
        onPushClicked(context, uniqueKey, null)
        return true
    }

    fun onNewIntent(intent: Intent?) {
        log(Level.DEBUG, "new intent ${intent?.action}")
    }

    fun getUrlFromPushIntent(intent: Intent?): String? = intent?.getStringExtra(EXTRA_URL)

    fun getPayloadFromPushIntent(intent: Intent?): String? = intent?.getStringExtra(EXTRA_PAYLOAD)

    private fun log(level: Level, message: String) {
        if (level.ordinal >= logLevel.ordinal) Log.println(level.priority, "Galvenor", message)
    }
}
