/*
 * Gives every screen in this package a shared base: a fragment whose view model is built from an
 * injected factory, whose view reacts to the view model's state and event streams, and which turns
 * common events into notification dialogs. Dialog first-button clicks come back through
 * dialogFirstButtonClick keyed by request code, and from there start runtime permission requests,
 * open the app's settings, or copy text. Screen state is saved under "VIEW_STATE" in
 * onSaveInstanceState and read back into restoredState in onCreate. The handler, the observers and
 * the insets are set up in onViewCreated, so showDialog and showKeyboard work only once the view
 * exists.
 */
package ru.talvitix.android.presentation.core

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.di.core.ViewModelFactory
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.dialog.DialogResult
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.lifecycle.LCHandler
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.util.PermissionNotGrantedExceptionType
import ru.talvitix.android.util.ext.copyTextToClipboard
import ru.talvitix.android.util.ext.showKeyboard
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateStatusBarColorCompat

/**
 * VM must publish states of type S, so updateState receives the same S that subclasses declare and
 * that restoredState holds.
 */
abstract class BaseFragment<VM : BaseViewModel<S>, S : State>(@LayoutRes layoutRes: Int) :
    DaggerFragment(layoutRes), DialogResult {

    /**
     * Called by the state observer with every state the view model emits, including the latest one
     * again when a new view starts observing; it does nothing unless a subclass overrides it.
     */
    protected open fun updateState(state: S) {}

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var yandexAnalytics: YandexAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var prefs: Prefs

    /**
     * Built lazily on first access, so it must not be read before the injected factory is set,
     * which happens when the fragment is attached. It is scoped to this fragment, so the same
     * instance survives view recreation.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[viewModelClass()]
    }

    /**
     * Subclasses return the concrete view model class that the provider should look up or create.
     */
    abstract fun viewModelClass(): Class<out VM>

    /**
     * Assigned in onViewCreated and tied to the view lifecycle; posting through it before then
     * throws an uninitialized-property error.
     */
    protected lateinit var handler: LCHandler

    /**
     * Null on first creation or when no value was stored under "VIEW_STATE"; otherwise holds the
     * state saved before recreation, for subclasses to read.
     */
    var restoredState: S? = null

    /**
     * Created enabled, so while it is registered every back press goes to the view model instead
     * of the default handling.
     */
    private val backPressedDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.backPressed()
    }

    /**
     * Launchers are registered in field initializers, which run during construction; this meets
     * the rule that result launchers must be registered before the fragment reaches the created
     * state.
     */
    private val requestBtLocationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { permissionGranted ->
            if (permissionGranted) {
                btPermissionGranted()
            } else {
                showBtLocationPermissionDenied()
            }
        }

    private val requestBtScanPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { permissionGranted ->
            if (permissionGranted) {
                btPermissionGranted()
            } else {
                showBtScanPermissionDenied()
            }
        }

    private val requestBtConnectPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { permissionGranted ->
            if (permissionGranted) {
                btPermissionGranted()
            } else {
                showBtConnectPermissionDenied()
            }
        }

    /**
     * The flag is written before branching on the result, so launchOldNotification will not ask
     * again automatically, whatever the user answered.
     */
    private val requestBtNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { permissionGranted ->
            prefs.isNotificationPermissionRequested = true

            if (permissionGranted) {
                btPermissionGranted()
            } else {
                btPermissionDenied()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so restoredState is already set when a subclass's onCreate
        // runs after calling super.
        restoredState = savedInstanceState?.getParcelable("VIEW_STATE")
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is created before the observers start, because an event delivered at once
        // can call showDialog, which posts through the handler.
        handler = LCHandler(viewLifecycleOwner.lifecycle)
        viewModel.stateLiveData().observe(viewLifecycleOwner, ::updateState)
        viewModel.eventLiveData().observe(viewLifecycleOwner, ::event)
        setupStatusBar()
        setupNavigationBar()
        handleInsets()

        // Screen-open analytics run only when there is no saved state, so recreating the fragment
        // after a configuration change does not log the screen a second time.
        if (savedInstanceState == null) {
            logScreenOpen()
        }
    }

    /**
     * The when is used as an expression whose branches return different types, so it is typed as
     * Any; the suppression silences that warning and run {} discards the value. Events not listed
     * fall into else and are ignored unless a subclass overrides this method.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    protected open fun event(e: Event) {
        when (e) {
            // Unlike launchOldNotification, this path checks only whether the permission is
            // granted and never shows a rationale dialog first.
            RequestNotificationPermissionEvent -> launchNotification()
            ShowPopupNotificationPermissionEvent ->
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.no_notification_dialog_message),
                        firstButtonText = getString(R.string.permission_notification_button_go_to_permission),
                        secondButtonText = getString(R.string.cancel),
                        requestCode = 1035,
                        iconResId = R.drawable.ic_notifications_alert
                    )
                }

            NoInternetEvent ->
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.no_internet_dialog_message),
                        title = getString(R.string.no_internet_dialog_title),
                        firstButtonText = getString(R.string.repeat),
                        secondButtonText = getString(R.string.cancel),
                        requestCode = 1017,
                        iconResId = R.drawable.ic_connect_fail_alert
                    )
                }

            // These six error events share one dialog, and it uses the same request code, 1017, as
            // the no-internet dialog; it cannot be cancelled and uses the neutral button type.
            ServerUnknownErrorEvent, MattressIsOfflineErrorEvent, MattressPelrerexServerErrorEvent,
            MattressPelrerexTimeoutErrorEvent, MattressNotExistErrorEvent, MattressUnknownErrorEvent ->
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.unknown_error_dialog_message),
                        title = getString(R.string.error),
                        firstButtonText = getString(R.string.repeat),
                        secondButtonText = getString(R.string.close),
                        requestCode = 1017,
                        isCancelable = false,
                        dialogButtonType = DialogButtonType.NEUTRAL,
                        iconResId = R.drawable.ic_attention_alert
                    )
                }

            is BluetoothDisabledEvent -> showDialog {
                NotificationDialog.newInstance(
                    message = getString(R.string.bt_disabled_message),
                    requestCode = e.requestCode,
                    title = getString(R.string.dialog_title_enable_bluetooth),
                    firstButtonText = getString(R.string.ok),
                    iconResId = R.drawable.ic_bluetooth_alert,
                    isCancelable = false
                )
            }

            is LocationProviderDisabledEvent -> showDialog {
                NotificationDialog.newInstance(
                    message = getString(R.string.location_permission_rationale),
                    firstButtonText = getString(R.string.ok),
                    iconResId = R.drawable.ic_geo_alert
                )
            }

            is WifiDisabledEvent ->
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(e.message),
                        firstButtonText = getString(R.string.ok),
                        title = getString(R.string.dialog_title_enable_wifi),
                        requestCode = e.requestCode,
                        iconResId = R.drawable.ic_connect_fail_alert,
                        isCancelable = false
                    )
                }

            is PermissionNotGrantedEvent ->
                when (e.permissionNotGrantedExceptionType) {
                    // Each missing permission type opens a rationale dialog whose request code
                    // picks the matching launcher or settings action in dialogFirstButtonClick.
                    PermissionNotGrantedExceptionType.ACCESS_FINE_LOCATION -> showBtLocationPermissionRationale()
                    PermissionNotGrantedExceptionType.BLUETOOTH_SCAN -> showBtScanPermissionRationale()
                    PermissionNotGrantedExceptionType.BLUETOOTH_CONNECT -> showBtConnectPermissionRationale()
                    PermissionNotGrantedExceptionType.NOTIFICATION -> {
                        // Set before the dialog is shown, so the flag is recorded even if the
                        // dialog is never displayed.
                        prefs.isNotificationScreenShown = true
                        showBtNotificationPermissionRationale()
                    }
                }

            is ToastEvent -> Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()

            is NotificationEvent ->
                showDialog {
                    // Every text field is an optional resource id, resolved only when present; a
                    // null stays null.
                    NotificationDialog.newInstance(
                        message = e.message?.let { getString(it) },
                        requestCode = e.requestCode,
                        title = e.title?.let { getString(it) },
                        firstButtonText = e.firstButtonText?.let { getString(it) },
                        secondButtonText = e.secondButtonText?.let { getString(it) },
                        dialogButtonType = e.dialogButtonType,
                        iconResId = e.iconResId,
                        isCancelable = e.isCancelable,
                    )
                }

            is ShowUnauthorizedDialog ->
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.dialog_unauthorized_message),
                        title = getString(R.string.dialog_unauthorized_title),
                        firstButtonText = getString(R.string.ok),
                        requestCode = 1018,
                        isCancelable = false,
                        iconResId = R.drawable.ic_attention_alert,
                    )
                }

            is SmartClockWhenPillowConnectEvent ->
                showDialog {
                    NotificationDialog.newInstance(
                        message = getString(R.string.smart_clock_no_pillow),
                        title = getString(R.string.smart_pillow_device_required),
                        firstButtonText = getString(R.string.get_knowledge),
                        secondButtonText = getString(R.string.close),
                        requestCode = 1028,
                        iconResId = R.drawable.ic_pillow_alert
                    )
                }

            // This dialog's first button, code 1039, copies the support address in
            // dialogFirstButtonClick.
            ShowSupportEmailAppNotFoundEvent -> showSupportEmailAppNotFoundDialog()

            else -> {
                // ignore
            }
        }.run {}
    }

    /**
     * The callback is added on every resume and removed on every pause, so only the resumed
     * fragment gets back presses and no callback is registered twice. The host must be a
     * MainActivity, because the cast below has no fallback, unlike the cast in showBlocker.
     */
    override fun onResume() {
        requireActivity().onBackPressedDispatcher.addCallback(
            backPressedDispatcher
        )
        super.onResume()
        (requireActivity() as MainActivity).fragmentResumed()
    }

    override fun onPause() {
        backPressedDispatcher.remove()
        super.onPause()
    }

    /**
     * The state is null if the view model has not yet emitted one; whatever is stored here is what
     * onCreate reads back into restoredState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableStateIfSmallEnough(
            "VIEW_STATE",
            viewModel.stateLiveData().value
        )
        super.onSaveInstanceState(outState)
    }

    protected open fun setupStatusBar() {
        // The default is the dark primary colour with light status-bar styling turned off; screens
        // override either overload to change it.
        setupStatusBar(R.color.colorPrimaryDark, false)
    }

    protected open fun setupStatusBar(@ColorRes color: Int, applyLightTheme: Boolean) {
        requireActivity().window.updateStatusBarColorCompat(
            requireContext().getColor(color),
            applyLightTheme
        )
    }

    open fun setupNavigationBar() {
        // By default the navigation bar is transparent.
        setupNavigationBar(R.color.transparent)
    }

    protected open fun setupNavigationBar(@ColorRes colorRes: Int = R.color.transparent) {
        requireActivity().window.updateNavigationBarColorCompat(
            requireContext().getColor(
                colorRes
            )
        )
    }

    /**
     * Adds the status-bar inset as a margin on the root view, so content starts below the status
     * bar; it does nothing if the view is null.
     */
    protected open fun handleInsets() {
        view?.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    /**
     * Does nothing when the host activity is not a MainActivity.
     */
    protected fun showBlocker(show: Boolean) {
        (requireActivity() as? MainActivity)?.showBlocker(show)
    }

    // Request codes are the ones passed to the dialogs shown by this fragment
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Codes 1000, 1020 and 1022 come from the rationale dialogs and start the matching
        // permission request. Codes 1001, 1021 and 1023 come from the "denied" dialogs, and 1025
        // from the notification rationale; all four open the app's permission settings. Code 1018
        // is passed on to the activity. Codes not listed, such as 1017, 1028 or 1035, do nothing
        // here.
        when (requestCode) {
            1000 -> requestBtLocationPermissionLauncher.launch(
                PermissionNotGrantedExceptionType.ACCESS_FINE_LOCATION.value
            )

            1001,
            1025 -> viewModel.openPermissionsSettings(
                requireContext().packageName
            )

            1020 -> requestBtScanPermissionLauncher.launch(
                PermissionNotGrantedExceptionType.BLUETOOTH_SCAN.value
            )

            1021 -> viewModel.openPermissionsSettings(
                requireContext().packageName
            )

            1022 -> requestBtConnectPermissionLauncher.launch(
                PermissionNotGrantedExceptionType.BLUETOOTH_CONNECT.value
            )

            1018 -> (activity as? DialogResult)?.dialogFirstButtonClick(
                dialog,
                requestCode
            )

            1023 -> viewModel.openPermissionsSettings(
                requireContext().packageName
            )

            1039 -> copySupportEmailToClipboard()
        }
    }

    /**
     * A is inferred at the call site. The call throws if the fragment has no arguments or if
     * nothing is stored under "INITIAL_ARGS".
     */
    fun <A : Parcelable> initialArguments() =
        arguments?.getParcelable<A>("INITIAL_ARGS")
            ?: throw IllegalArgumentException("Required argument INITIAL_ARGS is missing")

    /**
     * Posted through the lifecycle handler so the keyboard is requested after the current message
     * finishes, not during view setup.
     */
    protected fun showKeyboard() {
        handler.post {
            requireView().showKeyboard()
        }
    }

    // Only a dialog that is actually showing counts as present
    private fun getDialogFragment(tag: String) = childFragmentManager
        .findFragmentByTag(tag)
        .let {
            // A fragment found by tag whose dialog is not showing, for example one already
            // dismissed, is treated as absent.
            if (it is DialogFragment && it.dialog?.isShowing == true) it else null
        }

    /**
     * Returns null and does nothing when no dialog with this tag is showing.
     */
    protected fun dismissDialog(tag: String = "NOTIFICATION_DIALOG_TAG") =
        getDialogFragment(tag)?.let {
            it.dismiss()
        }

    /**
     * If a dialog with the same tag is already showing, the new one is dropped, not queued; all
     * event dialogs use the default tag, so a second event that arrives while one is open is lost.
     * Otherwise the show is posted, and once it runs any dialog that appeared under the tag in the
     * meantime is dismissed, then the new dialog is created and shown at once.
     */
    @Suppress("SameParameterValue")
    protected fun showDialog(
        tag: String = "NOTIFICATION_DIALOG_TAG",
        dialogFragment: () -> DialogFragment,
    ) {
        if (getDialogFragment(tag) != null) return
        handler.post {
            dismissDialog(tag)
            try {
                dialogFragment().showNow(childFragmentManager, tag)
            } catch (_: IllegalStateException) {
                // The dialog can't be shown right now, try again later
                handler.post {
                    // showNow throws IllegalStateException when the transaction can't run, for
                    // example after state has been saved. The retry re-enters showDialog, so the
                    // showing check runs again and the factory lambda is called again on each
                    // attempt.
                    showDialog(tag, dialogFragment)
                }
            }
        }
    }

    protected fun launchNotification() {
        val permission = PermissionNotGrantedExceptionType.NOTIFICATION

        // If the fragment has no context, the comparison is false and the request is launched
        // anyway.
        if (context?.checkSelfPermission(permission.value) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already granted, only the analytics event is reported;
            // btPermissionGranted is not called on this path.
            yandexAnalytics.reportEvent("notifications_ok")
        } else {
            requestBtNotificationPermissionLauncher.launch(PermissionNotGrantedExceptionType.NOTIFICATION.value)
        }
    }

    protected fun launchOldNotification() {
        val permission = PermissionNotGrantedExceptionType.NOTIFICATION.value

        // Before Android 13 there is no runtime notification permission, so this is treated as
        // granted at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            btPermissionGranted()
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system says a rationale is needed, the rationale dialog (code 1025) is
            // shown. If not, the request is launched only the first time: once the flag is set, a
            // denied permission leads to no action at all.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                showBtNotificationPermissionRationale()
            } else {
                if (!prefs.isNotificationPermissionRequested) {
                    requestBtNotificationPermissionLauncher.launch(permission)
                }
            }
        } else {
            btPermissionGranted()
        }
    }

    /**
     * Hook called when any of the launchers reports a grant, and by launchOldNotification; it does
     * nothing by default.
     */
    protected open fun btPermissionGranted() {}

    /**
     * Called only from the notification launcher on denial; the Bluetooth and location launchers
     * show their own "denied" dialogs instead.
     */
    protected open fun btPermissionDenied() {}

    /**
     * The first button of this "rationale" dialog retries the permission request (code 1000); the
     * matching "denied" dialog below sends the user to settings (code 1001).
     */
    private fun showBtLocationPermissionRationale() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.location_permission_rationale),
                requestCode = 1000,
                title = getString(R.string.dialog_title_location_access),
                firstButtonText = getString(R.string.allow),
                secondButtonText = getString(R.string.cancel),
                iconResId = R.drawable.ic_geo_alert,
                isCancelable = false
            )
        }
    }

    private fun showBtLocationPermissionDenied() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.location_permission_rationale),
                requestCode = 1001,
                title = getString(R.string.dialog_title_location_access),
                firstButtonText = getString(R.string.location_permission_open_settings),
                iconResId = R.drawable.ic_geo_alert,
                isCancelable = false
            )
        }
    }

    /**
     * Here the allow button maps to code 1025, which opens the settings and does not start the
     * request launcher.
     */
    private fun showBtNotificationPermissionRationale() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.dialog_description_notification_access),
                requestCode = 1025,
                title = getString(R.string.dialog_title_notification_access),
                firstButtonText = getString(R.string.allow),
                secondButtonText = getString(R.string.disallow),
                iconResId = R.drawable.ic_notifications_alert,
                isCancelable = false
            )
        }
    }

    private fun showBtScanPermissionRationale() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.bt_scan_permission_rationale),
                requestCode = 1020,
                title = getString(R.string.dialog_title_bt_scan_access),
                firstButtonText = getString(R.string.allow),
                secondButtonText = getString(R.string.disallow),
                iconResId = R.drawable.ic_bluetooth_alert,
                isCancelable = false
            )
        }
    }

    private fun showBtScanPermissionDenied() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.bt_scan_permission_rationale),
                requestCode = 1021,
                title = getString(R.string.dialog_title_bt_scan_access),
                firstButtonText = getString(R.string.location_permission_open_settings),
                iconResId = R.drawable.ic_bluetooth_alert,
                isCancelable = false
            )
        }
    }

    private fun showBtConnectPermissionRationale() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.bt_connect_permission_rationale),
                requestCode = 1022,
                title = getString(R.string.dialog_title_bt_connection_access),
                firstButtonText = getString(R.string.allow),
                secondButtonText = getString(R.string.disallow),
                iconResId = R.drawable.ic_bluetooth_alert,
                isCancelable = false
            )
        }
    }

    /**
     * Returns true on versions before Android 13, where notifications need no runtime grant.
     */
    protected fun isNotificationPermissionGranted() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    private fun showBtConnectPermissionDenied() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(R.string.bt_connect_permission_rationale),
                requestCode = 1023,
                title = getString(R.string.dialog_title_bt_connection_access),
                firstButtonText = getString(R.string.location_permission_open_settings),
                iconResId = R.drawable.ic_bluetooth_alert,
                isCancelable = false
            )
        }
    }

    private fun logScreenOpen() {
        // Screens that return null from analyticsScreenName are not logged.
        val screenName = analyticsScreenName() ?: return
        analytics.logEvent("screen_open", "screen" to screenName)
    }

    protected open fun analyticsScreenName(): String? {
        return null
    }

    /**
     * The support address is inserted into the message as a format argument; the copy button maps
     * to code 1039.
     */
    private fun showSupportEmailAppNotFoundDialog() {
        showDialog {
            NotificationDialog.newInstance(
                message = getString(
                    R.string.support_email_app_not_found_message,
                    "support@mail.example"
                ),
                title = getString(R.string.support_email_app_not_found_title),
                requestCode = 1039,
                firstButtonText = getString(R.string.copy_message),
                secondButtonText = getString(R.string.cancel),
                iconResId = R.drawable.ic_yellow_attention
            )
        }
    }

    private fun copySupportEmailToClipboard() {
        // Copies the same address shown in the dialog message, under a label taken from resources,
        // then confirms the copy with a long toast.
        requireContext().copyTextToClipboard(
            getString(R.string.support_email_clipboard_label),
            "support@mail.example"
        )
        Toast.makeText(
            requireContext(),
            R.string.support_email_copied_to_clipboard,
            Toast.LENGTH_LONG
        ).show()
    }
}
