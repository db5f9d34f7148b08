/*
 * Application entry point. During super.onCreate, Dagger builds the app component, and
 * applicationInjector injects the app, resets two preference flags and registers a process-wide
 * lifecycle observer with the prefs. After that, onCreate runs the debug hook, sets up Galvenor
 * analytics with Firebase push, and initialises Lingver for the app's language. Because of this
 * order, every later init step sees prefs that have already been reset.
 */
package ru.talvitix.android

import androidx.lifecycle.ProcessLifecycleOwner
import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.logger.Level
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import ru.talvitix.android.di.app.AppComponent
import ru.talvitix.android.di.app.DaggerAppComponent
import ru.talvitix.android.util.AppLifecycleObserver
import timber.log.Timber

class App : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs right after super.onCreate, before Galvenor and Lingver are set up.
        DebugTools.init(this)
        initGalvenorAnalytics()
        Lingver.init(this)
    }

    /**
     * Builds a configuration with the Galvenor host and endpoint id, with customer creation and
     * subscription turned on, then sets the log level, registers push and initialises the SDK.
     */
    private fun initGalvenorAnalytics() {
        Timber.i("[GalvenorAnalytics] Инициализация Galvenor")
        val configuration = GalvenorConfiguration.Builder(
            this,
            "api.galvenor.ru",
            "YOUR_GALVENOR_ENDPOINT_ID"
        )
            .shouldCreateCustomer(true)
            .subscribeCustomerIfCreated(true)
            .build()

        Galvenor.setLogLevel(Level.DEBUG)
        // Push services are registered before Galvenor.init, which gets the same Firebase provider
        // list.
        Galvenor.initPushServices(this, listOf(GalvenorFirebase))
        Galvenor.init(this, configuration, listOf(GalvenorFirebase))
        // The device UUID callback only writes the value to the debug log; nothing else in this
        // class keeps it.
        Galvenor.subscribeDeviceUuid { deviceUuid ->
            Timber.d("[GalvenorAnalytics] GalvenorDeviceUUID = $deviceUuid")
        }
    }

    /**
     * DaggerApplication calls this from super.onCreate, so the prefs below are reset before
     * Galvenor is initialised.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(applicationContext).also {
            it.inject(this@App)
            // Both flags are forced on every creation of the Application object, so each process
            // starts with the main screen not marked for reload and the notification permission
            // prompt marked as due.
            it.prefs().needToReloadMain = false
            it.prefs().needToShowNotificationPermission = true
            // The observer goes on ProcessLifecycleOwner, so it tracks the whole app moving
            // between foreground and background, and it receives the component's prefs.
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(it.prefs()))
        }
}
