/*
 * Renders the profile screen from ProfileMainState and forwards each tap to ProfileMainViewModel.
 * onViewCreated wires the click listeners, the audio player card and the bottom-sheet result
 * listener, then requests the profile. Each resume requests it again, and each pause cancels a
 * load still waiting. updateState picks one of four render methods, and each of them sets the
 * visibility of every shared view, so no state leaves another state's views showing. Dialogs are
 * told apart by integer request codes, and the two button callbacks map each code back to a
 * view-model call.
 */
package ru.talvitix.android.presentation.profile.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentProfileMainBinding
import ru.talvitix.android.databinding.IncludeProfileItemBinding
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.OpenSupportEmailEvent
import ru.talvitix.android.presentation.core.OpenTelegramBotEvent
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.core.ShowMenuEvent
import ru.talvitix.android.presentation.core.ShowRetryDeleteProfileDialog
import ru.talvitix.android.presentation.core.SignOutConfirmEvent
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetFragment
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetItem
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.MenuBottomSheetScreenParams
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.birthdayUserString
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.slideInUp
import ru.talvitix.android.util.ext.openSupportEmailClient
import ru.talvitix.android.util.ext.openSupportTelegramChat

/**
 * Id of the only menu-sheet entry. showMenu puts it into the sheet, and the result listener in
 * onViewCreated compares the returned RESULT string against it.
 */
private const val DELETE_PROFILE_ITEM = "DELETE_PROFILE_ITEM"

class ProfileMainFragment :
    BaseFragment<ProfileMainViewModel, ProfileMainState>(R.layout.fragment_profile_main) {

    private val binding by viewBinding(FragmentProfileMainBinding::bind)

    /**
     * lateinit: assigned in onViewCreated before the player-state observer is registered. Every
     * render method and updatePlayerState call it, so none of them may run earlier.
     */
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    override fun viewModelClass(): Class<ProfileMainViewModel> =
        ProfileMainViewModel::class.java

    /**
     * The transparent status bar setup is posted through handler rather than run inline, so it
     * runs after the current call returns.
     */
    override fun setupStatusBar() {
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        // Only the back button is pushed down, by a margin the size of the status-bar inset. No
        // other view gets inset handling here.
        binding.backButton.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu sheet returns its chosen item id under RESULT. Only DELETE_PROFILE_ITEM opens
        // the delete confirmation; any other value, or none, is ignored.
        childFragmentManager.setFragmentResultListener("BOTTOM_SHEET_MENU_REQUEST", this) { _, bundle ->
            when (bundle.getString("RESULT")) {
                DELETE_PROFILE_ITEM -> {
                    onDeleteProfileClick()
                }
            }
        }
        // The card is recoloured first. The delegate then gets the view model, which implements
        // AudioPlayerClickListener, as the target for the card's clicks.
        binding.audioPlayerItem.root.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimary))
        audioPlayerDelegate =
            AudioPlayerDelegateUi(binding.audioPlayerItem, viewModel).apply {
                setOnClickListeners()
            }
        // This is the retry button of the failure view, which only renderError shows; it reloads
        // the profile.
        binding.failureView.repeat.setThrottledClickListener { viewModel.getProfile() }

        binding.devicesItem.root.setThrottledClickListener {
            viewModel.onDeviceClicked()
        }

        binding.ergomotionRemoteControlItem.root.setThrottledClickListener {
            viewModel.onErgomotionRemoteControlClick()
        }
        binding.personalInfoItem.root.setOnClickListener {
            viewModel.personalInfoClicked()
        }
        binding.emailItem.root.setOnClickListener {
            viewModel.emailClicked()
        }
        binding.birthdayItem.root.setOnClickListener {
            viewModel.birthdayDateClicked()
        }

        binding.messengerItem.root.setOnClickListener {
            viewModel.messengerClicked()
        }

        binding.supportEmailItem.root.setOnClickListener {
            viewModel.supportEmailClicked()
        }
        binding.languageItem.root.setOnClickListener {
            viewModel.languageClicked()
        }
        binding.signOut.setOnClickListener {
            viewModel.signOutClicked()
        }
        binding.menu.setOnClickListener {
            viewModel.menuClicked()
        }
        binding.backButton.setOnClickListener {
            viewModel.backPressed()
        }
        binding.authItem.root.setThrottledClickListener {
            viewModel.signInClicked()
        }

        // Player changes reach the card directly through this LiveData, between screen-state
        // renders. A render only pushes the player snapshot stored in the state.
        viewModel.playerState.observe(
            viewLifecycleOwner,
            ::updatePlayerState
        )

        // This is the first load request. onResume requests again right after, and the view model
        // cancels this job while it still waits.
        viewModel.getProfile()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a load still in its delay, so leaving the screen does not finish the load in the
        // background.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so edits made on screens opened from here are shown.
        viewModel.getProfile()
    }

    override fun updateState(state: ProfileMainState) {
        when (state) {
            is ProfileMainState.Error -> renderError()
            is ProfileMainState.Idle -> renderIdle(state)
            is ProfileMainState.Loading -> {
                // Loading carries only the authorization flag, which decides whether the player
                // card shows.
                renderLoading(state.isAuth)
            }

            is ProfileMainState.UserNotAuth -> {
                renderUnauth(state)
            }
        }
    }

    override fun event(event: Event) {
        when (event) {
            is SignOutConfirmEvent -> showSignOutConfirm()

            is ShowMenuEvent -> {
                showMenu()
            }

            is OpenTelegramBotEvent -> {
                openSupportTelegramChat()
            }

            is OpenSupportEmailEvent -> {
                // When openSupportEmailClient returns false, the view model posts
                // ShowSupportEmailAppNotFoundEvent. That event has no branch here, so it reaches
                // super.event.
                if (!openSupportEmailClient()) {
                    viewModel.supportEmailAppNotFound()
                }
            }

            is ShowRetryDeleteProfileDialog -> {
                showRetryDeleteProfileDialog()
            }

            is ServerUnknownErrorEvent -> {
                // Answered with the profile retry dialog, code 1021.
                showRetryGetProfile()
            }

            else -> super.event(event)
        }
    }

    /**
     * The first button is the fourth text passed to NotificationDialog.newInstance in this class,
     * for example repeat in the 1021 and 1013 dialogs.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Unauthorized notice
            1018 -> viewModel.unauthorizedConfirmed()
            // Retry loading the profile
            1021 -> {
                viewModel.getProfile()
            }

            // Retry deleting the profile
            1013 -> {
                // A retry of a failed deletion sends the same request as the first confirmation,
                // without asking again.
                viewModel.removeProfileConfirmed()
            }

            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    /**
     * The second button is the fifth text: yes for 1009 and 1012, close for 1021. Codes not
     * listed, 1013 included, are dropped and do not reach super.
     */
    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Sign-out confirmation
            1009 -> viewModel.signOutConfirmed()
            // Delete profile confirmation
            1012 -> viewModel.removeProfileConfirmed()
            // Closing the failed profile loading dialog
            1021 -> viewModel.getProfileFailed()
            else -> {}
        }
    }

    /**
     * Hides all content and shows only the progress indicator. The player card stays visible for
     * an authorized user but is reset to Inactive until the next player update.
     */
    private fun renderLoading(isAuth: Boolean) {
        binding.failureView.root.isVisible = false
        binding.failureView.root.isEnabled = true
        binding.progress.isVisible = true
        binding.phoneValue.isVisible = false
        binding.scrollView.isVisible = false
        binding.authItem.root.isVisible = false
        binding.devices.isVisible = false
        binding.devicesItem.root.isVisible = false
        binding.ergomotionRemoteControlItem.root.isVisible = false
        binding.personalInfo.isVisible = false
        binding.personalInfoItem.root.isVisible = false
        binding.emailItem.root.isVisible = false
        binding.appearance.isVisible = false
        binding.languageItem.root.isVisible = false
        binding.help.isVisible = false
        binding.messengerItem.root.isVisible = false
        binding.supportEmailItem.root.isVisible = false
        binding.menu.isVisible = false
        binding.birthdayItem.root.isVisible = false
        binding.signOut.isVisible = false
        if (isAuth) {
            binding.audioPlayerItem.root.isVisible = true
        } else {
            binding.audioPlayerItem.root.isVisible = false
        }
        audioPlayerDelegate.renderPlayerState(PlayerState.Inactive)
    }

    /**
     * Shows only the failure view. Its repeat button, wired in onViewCreated, reloads the profile.
     */
    private fun renderError() {
        binding.failureView.root.isVisible = true
        binding.failureView.root.isEnabled = true
        binding.progress.isVisible = false
        binding.phoneValue.isVisible = false
        binding.scrollView.isVisible = false
        binding.authItem.root.isVisible = false
        binding.devices.isVisible = false
        binding.devicesItem.root.isVisible = false
        binding.ergomotionRemoteControlItem.root.isVisible = false
        binding.personalInfo.isVisible = false
        binding.personalInfoItem.root.isVisible = false
        binding.emailItem.root.isVisible = false
        binding.appearance.isVisible = false
        binding.languageItem.root.isVisible = false
        binding.help.isVisible = false
        binding.messengerItem.root.isVisible = false
        binding.supportEmailItem.root.isVisible = false
        binding.menu.isVisible = false
        binding.birthdayItem.root.isVisible = false
        binding.signOut.isVisible = false
        binding.audioPlayerItem.root.isVisible = false
        audioPlayerDelegate.renderPlayerState(PlayerState.Inactive)
    }

    private fun updatePlayerState(playerState: PlayerState) {
        audioPlayerDelegate.renderPlayerState(playerState)
    }

    /**
     * Fills the full profile. The menu, whose only item is profile deletion, shows only while
     * prefs reports the user as authorized.
     */
    private fun renderIdle(state: ProfileMainState.Idle) {
        binding.failureView.root.isVisible = false
        binding.failureView.root.isEnabled = true
        binding.progress.isVisible = false
        binding.phoneValue.isVisible = true
        binding.scrollView.isVisible = true
        binding.authItem.root.isVisible = false
        binding.devices.isVisible = true
        binding.devicesItem.root.isVisible = true
        binding.ergomotionRemoteControlItem.root.isVisible = true
        binding.personalInfo.isVisible = true
        binding.personalInfoItem.root.isVisible = true
        binding.emailItem.root.isVisible = true
        binding.appearance.isVisible = true
        binding.languageItem.root.isVisible = true
        binding.help.isVisible = true
        binding.messengerItem.root.isVisible = true
        binding.supportEmailItem.root.isVisible = true
        binding.menu.isVisible = (prefs.isAuthorized())
        binding.birthdayItem.root.isVisible = true
        binding.signOut.isVisible = true
        binding.audioPlayerItem.root.isVisible = true
        audioPlayerDelegate.renderPlayerState(state.audioPlayer)
        val profile = state.profile

        binding.title.newText = getString(R.string.profile)
        binding.phoneValue.text = profile.phoneNumber

        // The label follows hasConnectedDevices. This matches onDeviceClicked, which opens the
        // device list when devices exist and auto-connect when there are none.
        binding.devicesItem.fill(
            if (state.hasConnectedDevices) {
                getString(R.string.devices)
            } else {
                getString(R.string.add_device)
            }, R.drawable.ic_devices_redesign
        )

        binding.ergomotionRemoteControlItem.fill(
            getString(R.string.ergomotion_remote_control),
            R.drawable.ic_ergomotion_remote_control
        )
        // The row shows the first and last name joined by one space.
        binding.personalInfoItem.fill(
            profile.firstName + " " + profile.lastName,
            R.drawable.ic_user,
            R.string.first_last_name
        )
        // Without an email, a prompt takes the value's place.
        binding.emailItem.fill(
            profile.email ?: getString(R.string.your_email),
            R.drawable.ic_email,
            R.string.email
        )
        binding.languageItem.fill(
            getString(state.language.languageItem.name),
            R.drawable.ic_language,
            R.string.interface_language
        )
        // The birth date goes through fromMillisToCalendar with the yyyy-MM-dd pattern and is then
        // formatted. If the date or either step gives null, the point_out prompt is shown instead.
        binding.birthdayItem.fill(
            profile.birthDate?.fromMillisToCalendar("yyyy-MM-dd")?.birthdayUserString
                ?: getString(R.string.point_out),
            R.drawable.ic_calendar_blank,
            R.string.birthday_date
        )
        // The label comes from the messenger's string resource; the icon is always the Telegram
        // one.
        binding.messengerItem.fill(getString(state.messenger.name), R.drawable.ic_telegram_messenger)
        binding.supportEmailItem.fill(getString(R.string.write_to_email), R.drawable.ic_email)
        // List order sets the stagger: signOut, at index 12, starts 480 ms after the first entry.
        animateProfileContent(
            listOf(
                binding.devices,
                binding.devicesItem.root,
                binding.ergomotionRemoteControlItem.root,
                binding.personalInfo,
                binding.personalInfoItem.root,
                binding.emailItem.root,
                binding.appearance,
                binding.birthdayItem.root,
                binding.languageItem.root,
                binding.help,
                binding.messengerItem.root,
                binding.supportEmailItem.root,
                binding.signOut,
            )
        )
    }

    /**
     * Sets the icon and value of one profile row. The tooltip is shown with the given string, or
     * hidden when none is passed. The let lambda ends in an assignment and so yields Unit, which
     * means run fires only when tooltipString is null.
     */
    private fun IncludeProfileItemBinding.fill(
        value: String,
        iconResId: Int,
        tooltipString: Int? = null
    ) {
        detailIcon.setImageResource(iconResId)
        detailValue.text = value
        tooltipString?.let {
            detailTooltip.isVisible = true
            detailTooltip.text = getString(it)
        } ?: run { detailTooltip.isVisible = false }
    }

    /**
     * Guest layout: shows the sign-in, devices, remote, language, messenger and support rows. It
     * hides personal data, the birthday, the menu, sign out and the player card, and the phone
     * line shows a sign-in prompt instead.
     */
    private fun renderUnauth(state: ProfileMainState.UserNotAuth) {
        binding.failureView.root.isVisible = false
        binding.failureView.root.isEnabled = true
        binding.progress.isVisible = false
        binding.phoneValue.isVisible = true
        binding.scrollView.isVisible = true
        binding.authItem.root.isVisible = true
        binding.devices.isVisible = true
        binding.devicesItem.root.isVisible = true
        binding.ergomotionRemoteControlItem.root.isVisible = true
        binding.personalInfo.isVisible = false
        binding.personalInfoItem.root.isVisible = false
        binding.emailItem.root.isVisible = false

        binding.appearance.isVisible = true
        binding.languageItem.root.isVisible = true
        binding.help.isVisible = true
        binding.messengerItem.root.isVisible = true
        binding.supportEmailItem.root.isVisible = true
        binding.menu.isVisible = false
        binding.birthdayItem.root.isVisible = false
        binding.signOut.isVisible = false
        binding.audioPlayerItem.root.isVisible = false
        binding.title.newText = getString(R.string.profile)

        binding.phoneValue.text = getString(R.string.unauth_enter_account)

        binding.authItem.fill(
            getString(R.string.want_auth_button_text),
            R.drawable.ic_sign_in
        )

        binding.authItem.root.isVisible = true

        // A guest state holds no device information, so this row always offers to add a device.
        binding.devicesItem.fill(getString(R.string.add_device), R.drawable.ic_devices_redesign)

        binding.ergomotionRemoteControlItem.fill(
            getString(R.string.ergomotion_remote_control),
            R.drawable.ic_ergomotion_remote_control
        )

        binding.languageItem.fill(
            getString(state.language.languageItem.name),
            R.drawable.ic_language,
            R.string.interface_language
        )
        binding.messengerItem.fill(getString(state.messenger.name), R.drawable.ic_telegram_messenger)
        binding.supportEmailItem.fill(getString(R.string.write_to_email), R.drawable.ic_email)
        // The sign-in row is first in the list, so it slides in with no delay.
        animateProfileContent(
            listOf(
                binding.authItem.root,
                binding.devices,
                binding.devicesItem.root,
                binding.ergomotionRemoteControlItem.root,
                binding.appearance,
                binding.languageItem.root,
                binding.help,
                binding.messengerItem.root,
                binding.supportEmailItem.root,
            )
        )
    }

    /**
     * Each entry's delay is its index times 40 ms, so the third entry starts at 80 ms. A hidden
     * entry is skipped but keeps its index, so the entries after it keep their timing.
     */
    private fun animateProfileContent(views: List<View>) {
        views.forEachIndexed { index, view ->
            if (view.isVisible) {
                // Staggered slide-in: 290 ms duration, 16 dp offset, 40 ms delay per item
                view.slideInUp(290L, 16f, index * 40L)
            }
        }
    }

    /**
     * Sign-out confirmation with code 1009 and no message. Yes is the second button and leads to
     * signOutConfirmed.
     */
    private fun showSignOutConfirm() {
        showDialog {
            NotificationDialog.newInstance(
                null,
                1009,
                getString(R.string.sign_out_dialog_title),
                getString(R.string.no),
                getString(R.string.yes),
                DialogButtonType.NEUTRAL,
                R.drawable.ic_attention_alert,
            )
        }
    }

    /**
     * The sheet is shown under a fixed tag. Its single item, DELETE_PROFILE_ITEM, comes back
     * through the result listener set in onViewCreated.
     */
    private fun showMenu() {
        showDialog("BOTTOMSHEET_DIALOG_TAG") {
            MenuBottomSheetFragment.newInstance(
                MenuBottomSheetScreenParams(
                    listOf(
                        MenuBottomSheetItem(
                            DELETE_PROFILE_ITEM,
                            R.string.delete_profile,
                            R.color.purple
                        )
                    )
                )
            )
        }
    }

    /**
     * Asks to confirm deletion with code 1012; yes leads to removeProfileConfirmed.
     */
    private fun onDeleteProfileClick() {
        showDialog {
            NotificationDialog.newInstance(
                getString(R.string.delete_profile_text),
                1012,
                getString(R.string.delete_profile_title),
                getString(R.string.no),
                getString(R.string.yes),
                DialogButtonType.NEUTRAL,
                R.drawable.ic_attention_alert,
            )
        }
    }

    /**
     * Code 1021: repeat reloads the profile, and close leads to the Error state through
     * getProfileFailed.
     */
    private fun showRetryGetProfile() {
        showDialog {
            NotificationDialog.newInstance(
                getString(R.string.unknown_error_dialog_message),
                1021,
                getString(R.string.error),
                getString(R.string.repeat),
                getString(R.string.close),
                DialogButtonType.NEUTRAL,
                R.drawable.ic_attention_alert,
            )
        }
    }

    /**
     * Code 1013: repeat resends the deletion, and close triggers nothing in this class.
     */
    private fun showRetryDeleteProfileDialog() {
        showDialog {
            NotificationDialog.newInstance(
                getString(R.string.unknown_error_dialog_message),
                1013,
                getString(R.string.error),
                getString(R.string.repeat),
                getString(R.string.close),
                DialogButtonType.NEUTRAL,
                R.drawable.ic_attention_alert,
            )
        }
    }

    companion object {
        /**
         * Takes no arguments; the screen gets all its data from the view model.
         */
        fun newInstance(): ProfileMainFragment {
            return ProfileMainFragment()
        }
    }
}
