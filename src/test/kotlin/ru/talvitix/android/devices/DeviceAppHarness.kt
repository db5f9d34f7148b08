package ru.talvitix.android.devices

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lansatec.ergomotionsdk.data.SimulatedBeds
import com.pelrerex.sdk.simulation.SimulatedDevices
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.runBlocking
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.reports.SleepReportItem
import ru.talvitix.android.presentation.reports.adapter.ReportAdapter
import ru.talvitix.android.run.AppHost
import ru.talvitix.android.util.alarm.AlarmReceiver
import ru.talvitix.backendstub.BackendStub
import ru.talvitix.backendstub.Store
import java.time.Duration

/**
 * The app as it starts for a signed-in user: the backend stand-in on this machine holds the user's
 * session, the app's preferences hold the token, and MainActivity is launched (with a deep link
 * when one is given). The device stand-ins answer within a few milliseconds.
 */
class DeviceAppHarness {

    val app: Application = ApplicationProvider.getApplicationContext()
    val backend = BackendStub()
    val prefs = Prefs(app)
    lateinit var activity: FragmentActivity
    lateinit var token: String

    fun start(link: String? = null): DeviceAppHarness {
        SimulatedDevices.latencyMs = 5
        SimulatedDevices.realtimeIntervalMs = 100
        AppHost.prepare(app, backend)
        backend.store.login(PHONE)
        val session = backend.store.verify(PHONE, Store.codeFor(PHONE))
        token = session["token"] as String
        val user = backend.store.userOf(token)!!
        user.profile.putAll(mapOf("firstName" to "Anna", "lastName" to "Petrova", "personalDataFlag" to true))
        // The intro survey (English and Russian) is answered already.
        listOf(1L, 2L).forEach { user.surveyAnswers[it] = mapOf("surveyId" to it) }
        prefs.authToken = token
        prefs.tokenExpirationDate = session["expirationDate"] as String
        prefs.profile = Profile(firstName = "Anna", lastName = "Petrova", phoneNumber = PHONE)
        prefs.startOnboardingShown = true
        // Notifications and Bluetooth are allowed, Bluetooth is on.
        shadowOf(app).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        // Exact alarms (the daily monitoring reminder) are allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val intent = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        activity = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, MainActivity::class.java.name))
            .setup().get()
        return this
    }

    /** The app's own device interactor, from its graph. */
    val devices: DeviceInteractor by lazy {
        AlarmReceiver().also { (app as App).androidInjector().inject(it) }.deviceInteractor
    }

    /** A device the app saved on an earlier run (it becomes the default of its kind). */
    fun saved(device: Device) = runBlocking { devices.saveDevice(device) }

    fun stop() {
        if (::activity.isInitialized) activity.finish()
        idle(200)
        backend.stop()
        SimulatedDevices.clear()
        SimulatedBeds.clear()
    }

    /** Lets the main looper and the app's background work run for [ms] milliseconds. */
    fun idle(ms: Long = 100) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            left -= 20
        }
    }

    /** Runs the app until [check] holds, failing with what the screen shows after [timeoutMs]. */
    fun until(what: String, timeoutMs: Long = 8000, check: () -> Boolean) {
        var left = timeoutMs
        while (!runCatching(check).getOrDefault(false)) {
            if (left <= 0) throw AssertionError("$what; screen: ${texts()} fragments: ${fragments().map { it.javaClass.simpleName }}")
            idle(50)
            left -= 50
        }
    }

    fun roots(): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun texts(): List<String> = roots().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every fragment that is added, the nested ones included. */
    fun fragments(): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    inline fun <reified F : Fragment> shown(): F? =
        fragments().filterIsInstance<F>().lastOrNull { it.isResumed && it.view?.isShown == true }

    /** The topmost shown view with this id, in an open dialog or the activity. */
    fun view(id: Int): View = roots().reversed().firstNotNullOfOrNull { root -> find(root, id) }
        ?: throw AssertionError("no shown view ${app.resources.getResourceEntryName(id)}; screen: ${texts()}")

    private fun find(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        // The last child is drawn on top, so it is searched first.
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
        else -> null
    }

    /** Waits until the reports' day page lists a night scored [score]; no pillow-connect dialog is open. */
    fun dayReportShows(score: Int) {
        until("the day report shows the score $score") {
            ((view(R.id.reports) as RecyclerView).adapter as ReportAdapter).items
                .any { it is SleepReportItem && it.history.analysis.sleepScore == score }
        }
        if (app.getString(R.string.connecting_failed_pillow) in texts()) throw AssertionError("a pillow dialog opened: ${texts()}")
    }

    /** Clicks the text [text] once it is shown (or the nearest clickable view holding it). */
    fun clickText(text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        until("\"$text\" is shown") { roots().any { find(it) != null } }
        var target: View? = roots().reversed().firstNotNullOf { find(it) }
        while (target != null && !target.isClickable) target = target.parent as? View
        target!!.performClick()
        idle()
    }

    /** Clicks the view [id] once it is shown, or the clickable view inside it (a progress button's own button). */
    fun click(id: Int) {
        until("${app.resources.getResourceEntryName(id)} is shown") { view(id).isShown }
        clickable(view(id)).performClick()
        idle()
    }

    /** Scrolls the shown view [id] into the window, as a user does, and fails unless it then lies whole inside. */
    fun scrolledIntoView(id: Int) = AppHost.scrollIntoWindow(view(id)) { idle() }

    private fun clickable(view: View): View {
        fun inner(view: View): View? = when {
            view.isClickable -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inner(view.getChildAt(it)) }
            else -> null
        }
        return inner(view) ?: view
    }

    /**
     * What the phone's Bluetooth scan hears from a device in reach: its name and address, a 16-bit
     * service uuid and the device id in the manufacturer data, to every scan the app runs.
     */
    fun advertise(address: String, name: String, deviceId: String) {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        val id = deviceId.toByteArray()
        val record = byteArrayOf(3, 3, 0xE0.toByte(), 0xFE.toByte(), (id.size + 1).toByte(), 0xFF.toByte()) + id
        val result = ScanResult(device, ScanRecord.parseFromBytes(record), -40, System.nanoTime())
        until("the app scans for devices") { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList().forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        idle()
    }

    /** The phone is on the Wi-Fi network [ssid] (the app reads it from its network callback). */
    fun joinWifi(ssid: String) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).setTransportInfo(WifiInfo.Builder().setSsid(ssid.toByteArray()).build())
        }
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, caps)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) }
        idle()
    }

    /** Clicks the item of the shown list [listId] that shows [text]. */
    fun clickItem(listId: Int, text: String) {
        val list = view(listId) as RecyclerView
        val item = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            ?: throw AssertionError("no item \"$text\" in ${app.resources.getResourceEntryName(listId)}; screen: ${texts()}")
        clickable(item).performClick()
        idle()
    }

    /** Clicks item [position] of the shown list [listId]. */
    fun clickItem(listId: Int, position: Int = 0) {
        val list = view(listId) as RecyclerView
        until("item $position of ${app.resources.getResourceEntryName(listId)} is shown") {
            list.findViewHolderForAdapterPosition(position) != null
        }
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
        idle()
    }

    companion object {
        const val PHONE = "+79001234567"
        const val LINK = "https://app.example/deep-link/"
    }
}
