/*
 * Shows the user's smart alarms as a swipe-to-delete list and guards the permissions those alarms
 * depend on. State from the view model reaches updateState, which renders either the list or an
 * empty placeholder. One-off events trigger the low-battery and notification-permission dialogs.
 * Warnings are shown as NotificationDialogs with numeric request codes, and when the user taps the
 * first button, dialogFirstButtonClick maps that code to the matching system screen. Preference
 * flags limit the MIUI, autostart and notifications warnings to one showing, while the
 * notification and full-screen-intent checks run again on every resume.
 */
package ru.talvitix.android.presentation.smartclock.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSmartClockListBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.smartclock.SmartClockInfoFragment
import ru.talvitix.android.presentation.smartclock.addAutoStartup
import ru.talvitix.android.presentation.smartclock.checkFullScreenIntentPermission
import ru.talvitix.android.presentation.smartclock.checkNotificationsPermission
import ru.talvitix.android.presentation.smartclock.isMIUI
import ru.talvitix.android.presentation.smartclock.isProblemDevice
import ru.talvitix.android.presentation.smartclock.showFullScreenIntentSettings
import ru.talvitix.android.presentation.smartclock.showNotificationsSettings
import ru.talvitix.android.presentation.smartclock.xiaomiMoveToPermEditorActivity
import ru.talvitix.android.presentation.smartclock.adapter.SmartClockAdapter
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.swipemenu.setSwipeToDeleteGesture
import ru.talvitix.android.util.viewBinding

class SmartClockListFragment : BaseFragment<SmartClockListViewModel, SmartClockListState>(R.layout.fragment_smart_clock_list) {

    private val binding by viewBinding { FragmentSmartClockListBinding.bind(it) }

    /**
     * Created lazily on first access and kept for the fragment's whole lifetime, so it outlives
     * each view; onDestroyView detaches it from the recycler.
     */
    private val adapter by lazy { SmartClockAdapter(viewModel) }

    override fun viewModelClass(): Class<SmartClockListViewModel> = SmartClockListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        with(binding) {
            // The width is given in dp, converted through dpToPx and truncated to Int before it is
            // handed to the gesture helper.
            recycler.setSwipeToDeleteGesture(DELETE_BUTTON_WIDTH.dpToPx.toInt())
            recycler.adapter = adapter
            back.setThrottledClickListener { viewModel.backPressed() }
            info.setThrottledClickListener {
                showDialog(tag = "BOTTOMSHEET_DIALOG_TAG") {
                    SmartClockInfoFragment.newInstance()
                }
            }
            // The three first-run warnings are requested in this order, but each helper decides
            // from its own preference flag and device checks whether to show anything.
            showGrantPermissionForXiaomi()
            showAutoStartDialogShown()
            showNotificationsPermissionMustNotBeTouched()
        }
        initObservers()
    }

    private fun initObservers() {
        // The observer ignores null because showPeriodErrorDialog resets the value to null after
        // showing it. LiveData redelivers the last value to a new observer, so without that reset
        // the dialog would reappear whenever the view is recreated.
        viewModel.wrongAlarmMutableLiveData.observe(viewLifecycleOwner, { pair ->
            pair?.let {
                showPeriodErrorDialog(it)
            }
        })
    }

    private fun initListeners() {
        with(binding) {
            addAlarmButton.setThrottledClickListener { viewModel.addAlarmClicked() }
        }
    }

    override fun onDestroyView() {
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun event(event: Event) {
        // The base class sees every event first; the two checks below are independent ifs, not a
        // when.
        super.event(event)
        if (event is ShowLowBatteryEvent) {
            showLowBattery()
        }
        if (event is NotificationsCheckRequestEvent) {
            showIfNotificationsPermissionDisabled()
        }
    }

    override fun updateState(state: SmartClockListState) {
        // Initial leaves the views as inflated, while Idle and Empty switch between the recycler
        // and the no-alarms placeholder.
        when (state) {
            is SmartClockListState.Idle -> renderIdle(state)
            SmartClockListState.Empty -> renderEmpty()
            SmartClockListState.Initial -> Unit
        }
    }

    private fun renderIdle(
        state: SmartClockListState.Idle
    ) {
        with(binding) {
            includeNoAlarms.root.visibility = View.GONE
            recycler.visibility = View.VISIBLE
            addAlarmButton.visibility = View.VISIBLE
            // Only the background colour reflects addButtonEnabled; the button stays visible and
            // its click listener still calls addAlarmClicked.
            addAlarmButton.setBackgroundColor(
                resources.getColor(
                    if (state.addButtonEnabled) R.color.colorAccent else R.color.border,
                    requireContext().theme
                )
            )
            adapter.submitList(state.smartClockList)
        }
    }

    /**
     * The adapter's current list is not cleared here; it is only hidden along with the recycler.
     */
    private fun renderEmpty() {
        with(binding) {
            includeNoAlarms.root.visibility = View.VISIBLE
            recycler.visibility = View.GONE
            addAlarmButton.visibility = View.VISIBLE
        }
    }

    override fun setupStatusBar() {
        // The colour is applied through handler.post rather than at once, so it runs after the
        // current call returns.
        handler.post {
            setupStatusBar(R.color.colorPrimaryDeepDark, false)
        }
    }

    override fun handleInsets() {
        // Adds the status bar inset as margin on the back button so the button is not drawn under
        // the status bar.
        binding.back.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    /**
     * The codes match those passed to NotificationDialog.newInstance below. Dialogs created
     * without a code, such as the low-battery, period-error and notifications-warning dialogs,
     * fall through to the empty else.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        super.dialogFirstButtonClick(dialog, requestCode)
        when (requestCode) {
            1022 -> {
                requireActivity().xiaomiMoveToPermEditorActivity()
            }
            1023 -> {
                requireActivity().showNotificationsSettings()
            }
            1024 -> {
                requireActivity().addAutoStartup()
            }
            1038 -> {
                // The full-screen-intent dialog is dismissed by its tag before the app leaves for
                // the settings screen.
                dismissDialog("full_screen_intent_dialog")
                requireActivity().showFullScreenIntentSettings()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Both checks run on every resume, so returning from a settings screen evaluates the
        // permissions again, and showDialog is called again while a permission stays denied.
        showIfNotificationsPermissionDisabled()
        showIfFullScreenIntentPermissionDisabled()
    }

    private fun showIfNotificationsPermissionDisabled() {
        val context = requireContext()
        if (!context.checkNotificationsPermission()) {
            // Unlike the full-screen-intent dialog, this one has no tag, so nothing here dismisses
            // it once the permission is granted.
            showDialog {
                val title = getString(R.string.smart_alarm_xiaomi_dialog_title)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_alarm_notifications_text),
                    requestCode = 1023,
                    title =title,
                    firstButtonText = getString(R.string.smart_alarm_xiaomi_dialog_button),
                    secondButtonText = getString(R.string.cancel),
                    iconResId = R.drawable.ic_notifications_alert
                )
            }
        }
    }

    private fun showIfFullScreenIntentPermissionDisabled() {
        val context = requireContext()
        if (!context.checkFullScreenIntentPermission()) {
            showDialog(tag = "full_screen_intent_dialog") {
                val title =  getString(R.string.smart_clock_attention)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_clock_fullscreen_intent_needed),
                    requestCode = 1038,
                    title = title,
                    firstButtonText = getString(R.string.smart_alarm_xiaomi_dialog_button),
                    secondButtonText = getString(R.string.cancel),
                    iconResId = R.drawable.ic_notifications_alert
                )
            }
        } else {
            // Closes a full-screen-intent dialog left open from an earlier resume once the
            // permission has been granted.
            dismissDialog("full_screen_intent_dialog")
        }
    }

    private fun showNotificationsPermissionMustNotBeTouched() {
        if (!prefs.isAlarmClockNotificationWarnPermissionsDialogShown) {
            showDialog {
                val title =  getString(R.string.smart_clock_attention)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_clock_notifications_needed),
                    title = title,
                    firstButtonText = getString(R.string.ok),
                    secondButtonText = getString(R.string.cancel),
                    iconResId = R.drawable.ic_notifications_alert
                )
            }
            // The flag is set as soon as the dialog is requested, not when it is answered, so the
            // warning appears at most once even if the user taps Cancel.
            prefs.isAlarmClockNotificationWarnPermissionsDialogShown = true
        }
    }

    private fun showAutoStartDialogShown() {
        // The flag is set only on problem devices, so other devices repeat the isProblemDevice
        // check each time the view is created.
        if (!prefs.isAlarmClockAutoStartDialogShown) {
            val context = requireActivity()
            if (context.isProblemDevice()) {
                showDialog {
                    val title =  getString(R.string.smart_clock_attention)
                    NotificationDialog.newInstance(message = getString(R.string.smart_clock_autostart_needed), requestCode = 1024, firstButtonText = getString(R.string.ok), title = title, secondButtonText = getString(R.string.cancel), iconResId = R.drawable.ic_attention_alert)
                }
                prefs.isAlarmClockAutoStartDialogShown = true
            }
        }
    }

    private fun showGrantPermissionForXiaomi() {
        // isMIUI is evaluated only while the flag is unset, and on non-MIUI devices the flag stays
        // false.
        if (!prefs.isAlarmClockPermissionsDialogShown && isMIUI()) {
            showDialog {
                val title = getString(R.string.smart_alarm_xiaomi_dialog_title)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_alarm_xiaomi_dialog_text),
                    requestCode = 1022,
                    title = title,
                    firstButtonText = getString(R.string.smart_alarm_xiaomi_dialog_button),
                    secondButtonText = getString(R.string.cancel),
                    iconResId = R.drawable.ic_attention_alert
                )
            }
            prefs.isAlarmClockPermissionsDialogShown = true
        }
    }

    private fun showLowBattery() {
        showDialog {
            val title = getString(R.string.smart_pillow_low_battery_title)
            NotificationDialog.newInstance(
                message = getString(R.string.smart_clock_low_battery_text),
                title = title,
                firstButtonText = getString(R.string.ok),
                iconResId = R.drawable.ic_yellow_attention
            )
        }
    }

    private fun showPeriodErrorDialog(times: Pair<String, String>?) {
        times?.let {
            showDialog {
                val title =  getString(R.string.smart_clock_oops)
                NotificationDialog.newInstance(
                    message = getString(R.string.smart_alarm_period_error_text, it.first, it.second),
                    firstButtonText = getString(R.string.ok),
                    title = title,
                    iconResId = R.drawable.ic_clock_alert,
                    isShownPicture = false
                )
            }
            // postValue delivers the null later on the main thread, and the observer in
            // initObservers skips it.
            viewModel.wrongAlarmMutableLiveData.postValue(null)
        }
    }

    companion object {
        fun newInstance() = SmartClockListFragment()
    }
}
