/*
 * Hosts the main screen. It sets up an edge-to-edge layout and Modo navigation, sends incoming
 * deep links and push taps to the view model, and checks Google Play for app updates. Every intent
 * first passes through the Galvenor push SDK. After that, ACTION_VIEW intents are treated as deep
 * links and all other intents as push notifications that may carry a URL. View-model events and
 * pending flags stored in Prefs become NotificationDialogs, and dialogFirstButtonClick matches
 * their request codes to pick an action. The Modo renderer is attached only between onResume and
 * onPause.
 */
package ru.talvitix.android.presentation.main

import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import cloud.galvenor.mobile_sdk.Galvenor
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.android.ModoRender
import com.github.terrakok.modo.android.init
import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.android.saveState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.yariksoffice.lingver.Lingver
import dev.chrisbanes.insetter.applyInsetter
import java.net.URI
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.databinding.ActivityMainBinding
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.presentation.core.BaseActivity
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NeedAuthDialog
import ru.talvitix.android.presentation.core.ShowUnauthorizedDialog
import ru.talvitix.android.presentation.core.SmartClockWhenPillowConnectEvent
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.navigation.EXTERNAL_DEEPLINK_PREFIX
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.ScreensLink
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment
import ru.talvitix.android.presentation.mainfeature.AppUpdateDialogInfo
import ru.talvitix.android.presentation.story.cleaner.CleanGlideCacheWorker
import ru.talvitix.android.util.ext.initAvailableLocale
import ru.talvitix.android.util.ext.replaceApiEndpoint
import ru.talvitix.android.util.ext.toHours
import timber.log.Timber

class MainActivity : BaseActivity<MainViewModel, MainState>(
    R.layout.activity_main,
    MainViewModel::class.java
) {

    companion object {
        /**
         * Delay, in minutes, before the cache-cleaning work enqueued by clearCache runs.
         */
        const val CLEAN_GLIDE_WORKER_TIME_INTERVAL = 1L
        /**
         * Unique work name. With ExistingWorkPolicy.REPLACE, enqueuing again cancels a pending
         * request under this name and replaces it.
         */
        const val CLEAN_GLIDE_WORKER_TIME_NAME = "cleanGlideCacheWork"
    }

    @Inject
    lateinit var modo: Modo

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var galvenorAnalytics: GalvenorAnalytics

    /**
     * Created in initUpdateCheck. It stays null until onCreate has run, so every use goes through
     * a safe call.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Holds the last check result that reported UPDATE_AVAILABLE. startUpdate needs it to launch
     * the update flow.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * Kept so that onDestroy unregisters the same listener instance that initUpdateCheck
     * registered.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Set in onNewIntent when a signed-out user opens a deep link that requires authorization. It
     * is cleared as soon as the auth dialog is shown, so the dialog appears once per intent.
     */
    private var pendingDeepLinkAuthDialog: Boolean = false

    /**
     * No locking with LazyThreadSafetyMode.NONE, so the binding must be first read on the main
     * thread.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so one renderer instance is reused each time onResume reattaches it to Modo. It places
     * screens in R.id.container and uses TalvitixMultiStackFragment for tabbed stacks.
     */
    private val modoRender by lazy {
        object : ModoRender(this, R.id.container) {
            override fun createMultiStackFragment() = TalvitixMultiStackFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs for every launch intent. A plain launcher intent without a push key still goes to
        // Galvenor.onPushClicked(this, intent).
        processGalvenorIntent(intent)

        Timber.d(
            "[DeepLinkAuthDialog] MainActivity onCreate action=%s data=%s",
            intent?.action,
            intent?.data
        )

        pendingDeepLinkAuthDialog = false
        // Lets content draw behind the system bars. handleNavigationBarsInsets then pads the
        // container so it stays clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Passes the saved bundle so Modo can restore its navigation state, with Screens.Start as
        // the initial screen.
        modo.init(savedInstanceState, Screens.Start)
        // Hardware volume keys change the media stream instead of the ringer while this activity
        // is shown.
        volumeControlStream = AudioManager.STREAM_MUSIC

        handleNavigationBarsInsets()
        viewModel.bindAudioService()

        initUpdateCheck()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("[MainActivity] onNewIntent")
        // Galvenor is told about the new intent before the click is processed.
        Galvenor.onNewIntent(intent)
        processGalvenorIntent(intent)
        Timber.d(
            "[DeepLinkAuthDialog] MainActivity onNewIntent action=%s data=%s",
            intent.action,
            intent.data
        )
        // Decided before routing the intent. Only a VIEW intent with data, from a signed-out user,
        // to a restricted screen sets the flag.
        pendingDeepLinkAuthDialog = shouldShowAuthDialogForIntent(intent)
        if (intent.action == Intent.ACTION_VIEW) {
            handleDeepLink(intent)
        } else {
            handlePushUrl(intent)
        }
        // Posting defers the check until the current main-thread work finishes, so the dialog is
        // requested after the deep link or push URL has been forwarded to the view model.
        binding.root.post {
            showDeepLinkAuthDialogIfNeeded()
        }
    }

    private fun onPushClick(intent: Intent?) {
        // Reports the click to app analytics only when this extra is present. Intents without it
        // are ignored here.
        val uniqueKey = intent?.getStringExtra("UNIQUE_KEY_PUSH_EXTRA_KEY")
        uniqueKey?.let {
            Timber.d("[MainActivity] onPushClick кликнуто! uniqueKey = $uniqueKey")
            galvenorAnalytics.onPushClicked(uniqueKey)
        }
    }

    private fun handleDeepLink(intent: Intent) {
        Timber.d("[DeepLink] Старт обработки диплинка ")
        intent.data?.let { uri ->
            Timber.d("[DeepLink] Обработка диплинка: uri = $uri")
            // An intent without data is logged and otherwise dropped.
            viewModel.forwardByLink(uri)
        }
    }

    private fun processGalvenorIntent(intent: Intent?) {
        Timber.d("[Push уведомление] обработка в MainActivity: intent  =  ${intent?.data.toString()}")
        intent?.let {
            // A non-empty key is reported by value. Otherwise the whole intent is handed to the
            // SDK so it can read whatever it needs.
            val uniqueKey = intent.getStringExtra("galvenorUniqueKey")
            if (!uniqueKey.isNullOrEmpty()) {
                Timber.d("[Push уведомление] обработка нажатия в MainActivity: galvenorUniqueKey = $uniqueKey")
                Galvenor.onPushClicked(this, uniqueKey, null)
            } else {
                Timber.d("[Push уведомление] обработка нажатия в MainActivity: galvenorUniqueKey = null")
                Galvenor.onPushClicked(this, intent)
            }
        }
    }

    private fun handlePushUrl(intent: Intent) {
        Timber.d("[DeepLink] Старт обработки нажатия на пуш")
        onPushClick(intent)
        // A null URL means the push only opens the app, with no navigation. The payload is read
        // only for logging.
        val pushUrl = Galvenor.getUrlFromPushIntent(intent)
        val payload = Galvenor.getPayloadFromPushIntent(intent)
        Timber.d("[MainActivity] Обработка нажатия на пуш-уведомление: pushUrl = $pushUrl")
        Timber.d("[MainActivity] Обработка нажатия на пуш-уведомление: payload = $payload")
        pushUrl?.let {
            viewModel.forwardByLink(Uri.parse(it))
        }
    }

    private fun initUpdateCheck() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Reacts only to the DOWNLOADED state by asking Play to install the update. Other install
        // states are ignored.
        val listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showInstallPrompt()
            }
        }
        installStateUpdatedListener = listener
        appUpdateManager?.registerListener(listener)
        checkUpdate()
    }

    private fun checkUpdate() {
        // The info task completes asynchronously, so appUpdateInfo may still be null if
        // startUpdate is called before it succeeds.
        appUpdateManager?.appUpdateInfo?.let { infoTask ->
            infoTask.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateInfo = info

                    val lastTimestamp = prefs.updateReadyLastTimestamp
                    val timesCount = prefs.updateReadyTimesCount
                    val timeNow = Calendar.getInstance().timeInMillis

                    // The time since the last prompt, converted to hours by toHours, must be more
                    // than 24, and the stored count must be below 2. For example, last shown 30
                    // hours ago with count 1 shows the dialog, then stores now and count 0. Shown
                    // 10 hours ago shows nothing.
                    if ((timeNow - lastTimestamp).toHours > 24 && timesCount < 2) {
                        prefs.updateReadyLastTimestamp = timeNow
                        prefs.updateReadyTimesCount = 0
                        // Request code 1031 is matched in dialogFirstButtonClick, which calls
                        // startUpdate.
                        showDialog {
                            AppUpdateDialogInfo.newInstance(1031)
                        }
                    }
                }
            }
        }
    }

    private fun showInstallPrompt() {
        // completeUpdate installs the downloaded update, and Play restarts the app afterwards.
        appUpdateManager?.completeUpdate()
    }

    private fun startUpdate() {
        // Any exception thrown while launching the immediate update flow is discarded. The user
        // simply stays on the current version.
        runCatching {
            appUpdateInfo?.let { info ->
                appUpdateManager?.startUpdateFlowForResult(
                    info,
                    this,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    1000
                )
            }
        }
    }

    override fun onDestroy() {
        // Pairs with bindAudioService in onCreate.
        viewModel.unbindAudioService()
        installStateUpdatedListener?.let {
            appUpdateManager?.unregisterListener(it)
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Schedules CleanGlideCacheWorker one minute from now with no constraints. Calling it again
     * restarts the delay instead of queuing a second run.
     */
    private fun clearCache() {
        val constraints = Constraints.Builder()
            .build()

        val worker = OneTimeWorkRequestBuilder<CleanGlideCacheWorker>()
            .setInitialDelay(CLEAN_GLIDE_WORKER_TIME_INTERVAL, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                CLEAN_GLIDE_WORKER_TIME_NAME,
                ExistingWorkPolicy.REPLACE,
                worker
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes Modo's navigation state into the same bundle that onCreate later passes to
        // modo.init.
        modo.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so that a locale changed elsewhere takes effect when the user
        // returns.
        Lingver.getInstance().initAvailableLocale(this)
        checkGooglePlayServices()
        // Attaching the renderer here and detaching it in onPause keeps fragment transactions from
        // running while the activity is not resumed.
        modo.render = modoRender
        viewModel.resumed()
        // These pending-dialog checks also run from fragmentResumed. Each flag is cleared when
        // shown, so repeated calls do not stack dialogs.
        showDeepLinkAuthDialogIfNeeded()
        showSmartAlarmDeviceDialogIfNeeded()
    }

    override fun onPause() {
        modo.render = null
        super.onPause()
    }

    /**
     * Each dialog's request code must match a branch in dialogFirstButtonClick, or its first
     * button falls through to BaseActivity.
     */
    override fun event(event: Event) {
        when (event) {
            is ShowUnauthorizedDialog -> {
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.dialog_unauthorized_message),
                        requestCode = 1018,
                        title = getString(R.string.dialog_unauthorized_title),
                        firstButtonText = getString(R.string.ok),
                        iconResId = R.drawable.ic_attention_alert,
                        isCancelable = false
                    )
                }
            }
            is SmartClockWhenPillowConnectEvent -> {
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.smart_clock_no_pillow),
                        requestCode = 1028,
                        title = getString(R.string.smart_pillow_device_required),
                        firstButtonText = getString(R.string.get_knowledge),
                        secondButtonText = getString(R.string.close),
                        iconResId = R.drawable.ic_pillow_alert
                    )
                }
            }
            is NeedAuthDialog -> {
                // As a when expression without else, this must cover every AlbumSection value. A
                // new section will not compile until a title is added here.
                val title = when (event.section) {
                    AlbumSection.MUSIC -> R.string.auth_and_use_music_without_restriction
                    AlbumSection.MEDITATION -> R.string.register_and_listen_meditation
                }
                showDialog {
                    NotificationDialog.newInstance(
                        requestCode = 1038,
                        title = getString(title),
                        firstButtonText = getString(R.string.make_auth),
                        secondButtonText = getString(R.string.cancel),
                        iconResId = R.drawable.dialogs_auth_icon
                    )
                }
            }
            else -> super.event(event)
        }
    }

    /**
     * Routes a dialog's first button by request code. 1038 is shared by the event-driven and
     * deep-link auth dialogs, and 1028 by both pillow dialogs.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1018 -> viewModel.onUnauthorizedConfirmedClicked()
            1019 -> viewModel.openMusic()
            1028 -> {
                val pillowInfoLink = getString(R.string.link_pillow_info)
                val url = pillowInfoLink.replaceApiEndpoint()
                modo.launch(Screens.externalHyperlink(url))
            }
            1031 -> startUpdate()
            1038 -> viewModel.moveToAuthorizationScreen()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    /**
     * Shows or hides the full-screen loader. While it is shown, both system bars are tinted
     * bar_blocked, and hiding it calls the bar setup methods with no arguments.
     */
    fun showBlocker(show: Boolean) {
        binding.loader.loader.isVisible = show
        if (show) {
            binding.loader.progress.playAnimation()
            setupNavigationBar(R.color.bar_blocked)
            setupStatusBar(R.color.bar_blocked, light = false)
        } else {
            setupNavigationBar()
            setupStatusBar()
        }
    }

    /**
     * Lets fragments trigger the same pending-dialog checks as onResume.
     */
    fun fragmentResumed() {
        showDeepLinkAuthDialogIfNeeded()
        showSmartAlarmDeviceDialogIfNeeded()
    }

    private fun showDeepLinkAuthDialogIfNeeded() {
        // Shown when either the in-memory flag from onNewIntent or the flag persisted in Prefs is
        // set. Both are cleared first, so one dialog covers both.
        if (pendingDeepLinkAuthDialog || prefs.needToShowDeepLinkAuthDialog) {
            pendingDeepLinkAuthDialog = false
            prefs.needToShowDeepLinkAuthDialog = false
            showDialog {
                NotificationDialog.newInstance(
                    requestCode = 1038,
                    title = getString(R.string.auth_and_use_app_without_restriction),
                    firstButtonText = getString(R.string.make_auth),
                    secondButtonText = getString(R.string.cancel),
                    iconResId = R.drawable.dialogs_auth_icon
                )
            }
        }
    }

    private fun showSmartAlarmDeviceDialogIfNeeded() {
        // The flag is cleared before showing, so the dialog appears once per time the flag is set.
        if (prefs.needToShowSmartAlarmDeviceDialog) {
            prefs.needToShowSmartAlarmDeviceDialog = false
            showDialog {
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_clock_no_pillow),
                    requestCode = 1028,
                    title = getString(R.string.smart_pillow_device_required),
                    firstButtonText = getString(R.string.get_knowledge),
                    secondButtonText = getString(R.string.close),
                    iconResId = R.drawable.ic_pillow_alert
                )
            }
        }
    }

    /**
     * Calls onShown before building the dialog, so a clearing callback runs even if showing later
     * fails.
     */
    private fun showDialogIfNeeded(
        needShow: Boolean,
        onShown: () -> Unit,
        builder: () -> NotificationDialog
    ) {
        if (!needShow) return
        onShown()
        showDialog { builder() }
    }

    /**
     * Returns false early for a missing intent or data, a non-VIEW action, or an authorized user.
     * Only then is the URL parsed.
     */
    private fun shouldShowAuthDialogForIntent(intent: Intent?): Boolean {
        val data = intent?.data ?: return false
        if (intent.action != Intent.ACTION_VIEW) return false
        if (prefs.isAuthorized()) return false
        return isAuthRestrictedDeepLink(data.toString())
    }

    /**
     * Any parse failure, or a URI with no path, ends in the runCatching default of false, so a
     * malformed link never prompts for auth.
     */
    private fun isAuthRestrictedDeepLink(rawUrl: String): Boolean {
        return runCatching {
            // The non-blank path segments of the link decide whether the screen requires authorization
            val normalizedUrl = rawUrl.removePrefix(EXTERNAL_DEEPLINK_PREFIX)
            // Example: a path of "/a//b/" becomes " a  b " after the replace, "a  b" after trim,
            // and ["a", "", "b"] after split. The filter leaves ["a", "b"].
            val screenName = URI(normalizedUrl).path
                .replace("/", " ")
                .trim()
                .split(" ")
                .filter { it.isNotBlank() }
            ScreensLink.requiresAuth(screenName)
        }.getOrDefault(false)
    }

    private fun handleNavigationBarsInsets() {
        // Pads the container by the larger of the keyboard and navigation-bar insets. This is
        // needed because onCreate turned off system window fitting.
        binding.container.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding()
            }
        }
    }

    /**
     * Runs on every resume. A Play Services error dialog is shown only when the user can resolve
     * the problem. Otherwise nothing is shown.
     */
    private fun checkGooglePlayServices() {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(resultCode)) {
                availability.showErrorDialogFragment(this, resultCode, 1004)
            }
        }
    }

}
