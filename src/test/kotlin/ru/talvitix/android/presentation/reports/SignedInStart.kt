package ru.talvitix.android.presentation.reports

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelrerex.sdk.core.heartbreath.domain.HistoryData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.talvitix.android.App
import ru.talvitix.android.data.network.interceptors.AuthInterceptor
import ru.talvitix.android.data.network.onboarding.OnboardingApiService
import ru.talvitix.android.data.network.users.UserApiService
import ru.talvitix.android.data.network.users.UserRepositoryImpl
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService
import ru.talvitix.android.run.AppHost
import ru.talvitix.android.util.alarm.AlarmReceiver
import ru.talvitix.android.util.ext.MoshiHolder
import ru.talvitix.backendstub.BackendStub
import ru.talvitix.backendstub.Store

/**
 * The app as a guest or a signed-in user with a smart pillow finds it: the host's start (AppHost: the backend
 * stand-in on 127.0.0.1 that the app's apiEndpoint points at), a user signed in through the app's own user repository, a
 * simulated pillow in reach that holds recorded nights, and that pillow saved as the default
 * device through the app's graph. [launch] starts MainActivity as Android would.
 */
internal class SignedInStart(private val app: App) {

    val backend = BackendStub()
    val prefs = Prefs(app)
    private val deviceInteractor by lazy { AlarmReceiver().also { app.androidInjector().inject(it) }.deviceInteractor }
    private val pillowInteractor by lazy { RealTimeMonitorService().also { app.androidInjector().inject(it) }.pillowInteractor }
    private var activity: MainActivity? = null
    val pillow = Pillow("Pillow-1", "00:11:22:33:44:55", UUID.randomUUID(), "P-1")

    /**
     * Signs in with a completed profile ([phone]'s code is the stand-in's: its last four digits),
     * as a user who has read the release notes.
     */
    fun signIn(phone: String = "+79001234567") = runBlocking {
        AppHost.prepare(app, backend)
        allowedNotifications()
        val retrofit = retrofit2.Retrofit.Builder().baseUrl(prefs.apiEndpoint)
            .client(okhttp3.OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(MoshiHolder.instance)).build()
        val users = UserRepositoryImpl(retrofit.create(UserApiService::class.java), prefs, MoshiHolder.instance)
        users.checkPhone(phone)
        users.checkConfirmCode(phone, Store.codeFor(phone))
        users.getProfile()
        users.updateProfile(prefs.profile!!.copy(firstName = "Anna", lastName = "Petrova", personalDataFlag = true))
        // A returning user: the release notes are read.
        val onboarding = retrofit.create(OnboardingApiService::class.java)
        onboarding.getOnboarding("EN").mapNotNull { it.releaseNumber }.distinct().forEach { onboarding.readOnboarding(it) }
    }

    /** The pillow in reach with [nights] recorded, saved as the default device with auto monitoring set. */
    fun withPillow(vararg nights: HistoryData) = runBlocking {
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.let { shadowOf(it).setEnabled(true) }
        SimulatedDevices.add(SimulatedDevice(pillow.address, DeviceType.DEVICE_TYPE_PILLOW, pillow.name))
            .heartBreathHistory.addAll(nights)
        deviceInteractor.saveDevice(pillow)
        deviceInteractor.savePillowConfig(PillowConfig(pillow.deviceId, Time(22, 0), autoMonitoringEnable = true))
    }

    /** Starts the launcher activity, with [link] as a VIEW intent when given, and lets it settle. */
    fun launch(link: String? = null): MainActivity {
        val intent = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { activity = it; settle() }
    }

    fun settle(seconds: Int = 4) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Runs the main looper until [found] gives something, for at most [seconds] of wall time. */
    fun <T : Any> await(seconds: Int = 20, found: () -> T?): T = AppHost.await(seconds, {
        activity?.let { fragments(it).map { f -> f.javaClass.simpleName } + texts(it.window.decorView) }
    }, found)

    /** The intro survey (ids 1 and 2) was answered in an earlier session. */
    fun introSurveyAnswered() = listOf(1, 2).forEach { call("POST", "survey", """{"surveyId":$it,"answers":[]}""") }

    /** A guest who has seen the start onboarding lately. */
    fun asGuest() {
        AppHost.prepare(app, backend)
        allowedNotifications()
        prefs.offlineOnboardingShown = true
        prefs.inAppLastTimestamp = System.currentTimeMillis()
    }

    /** The user allowed notifications before. */
    private fun allowedNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** A request to the backend as the signed-in user (what another session of the app would send). */
    fun call(method: String, path: String, json: String? = null): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = okhttp3.Request.Builder().url(prefs.apiEndpoint.trimEnd('/') + "/" + path)
            .header("Authorization", "Bearer ${prefs.authToken}").method(method, body).build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    fun stop() {
        // The device SDK's helper outlives a test: its link to this pillow ends here, as the app
        // ends it. The app's listener leaves first, so the helper hears the whole DISCONNECT and
        // fails a login still pending (one left pending would drop the next test's login).
        pillowInteractor.disconnect()
        SimulatedDevices.clear()
        backend.stop()
    }

    companion object {
        /** A pillow night that ended [daysAgo] days ago at 07:00 local time, 8 hours long. */
        fun night(daysAgo: Int, score: Int) = HistoryData().apply {
            val wakeUp = java.util.Calendar.getInstance().apply {
                add(java.util.Calendar.DAY_OF_YEAR, -daysAgo)
                set(java.util.Calendar.HOUR_OF_DAY, 7)
                set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0)
            }.timeInMillis.let { TimeUnit.MILLISECONDS.toSeconds(it).toInt() }
            val start = wakeUp - 8 * 3600
            summary.startTime = start
            summary.recordCount = 480
            summary.stopMode = 1
            detail.heartRate = IntArray(480) { 56 + it % 9 }
            detail.breathRate = IntArray(480) { 12 + it % 5 }
            analysis.sleepScore = score
            analysis.reportFlag = 1
            analysis.fallsleepTimeStamp = start + 900
            analysis.wakeupTimeStamp = wakeUp
            analysis.sleepCurveArray = FloatArray(480) { (it / 30 % 4).toFloat() }
            analysis.avgHeartRate = 60
            analysis.avgBreathRate = 14
        }

        fun <T> views(root: View, type: Class<T>): List<T> =
            listOfNotNull(root.takeIf { type.isInstance(it) }?.let(type::cast)) +
                ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } } ?: emptyList())

        fun texts(root: View): List<String> = when {
            !root.isShown -> emptyList()
            root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** Every fragment the activity holds, nested ones included. */
        fun fragments(activity: FragmentActivity): List<Fragment> {
            fun of(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + of(it.childFragmentManager) }
            return of(activity.supportFragmentManager)
        }

        inline fun <reified T : Fragment> fragment(activity: FragmentActivity) = fragments(activity).filterIsInstance<T>().firstOrNull()
    }
}
