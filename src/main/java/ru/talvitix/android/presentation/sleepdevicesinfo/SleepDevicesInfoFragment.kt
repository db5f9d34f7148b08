/*
 * Shows a static information screen for a sleep device. It hides the demo block's own video
 * control, fills the feature rows with icon and label pairs, and forwards back, details and video
 * taps to the view model. The two link taps reach the view model only when the context reports a
 * browser, and each link string first passes through replaceApiEndpoint. Navigation and analytics
 * belong to the view model, so this fragment only binds views and forwards events.
 */
package ru.talvitix.android.presentation.sleepdevicesinfo

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSleepDevicesInfoBinding
import ru.talvitix.android.databinding.IncludeDemoItemBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.isBrowserAvailable
import ru.talvitix.android.util.ext.replaceApiEndpoint

class SleepDevicesInfoFragment :
    BaseFragment<SleepDevicesInfoViewModel, SleepDevicesInfoState>(R.layout.fragment_sleep_devices_info) {

    private val binding by viewBinding(FragmentSleepDevicesInfoBinding::bind)

    override fun viewModelClass(): Class<SleepDevicesInfoViewModel> =
        SleepDevicesInfoViewModel::class.java

    override fun analyticsScreenName(): String = "ergomotion_info"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The video control inside the demo block stays hidden, so video is reached only
            // through the demo button's icon below.
            demoErgomotion.watchVideo.isGone = true
            demoButton.runDemoTitle.text = getString(R.string.watch_video)
            demoButton.runDemoSubtitle.text = getString(R.string.learn_about_all_features)
            back.setOnClickListener {
                viewModel.onBackClicked()
            }
            demoErgomotion.moreDetailsButton.setThrottledClickListener {
                // With no browser available the tap does nothing, so neither navigation nor
                // analytics happens.
                if (requireContext().isBrowserAvailable()) {
                    viewModel.moreDetailsClicked(getString(R.string.link_ergomotion_info).replaceApiEndpoint())
                }
            }
            // Only the icon gets the listener, so taps elsewhere on the demo button do nothing.
            demoButton.runDemoIcon.setThrottledClickListener {
                if (requireContext().isBrowserAvailable()) {
                    viewModel.watchVideoClicked(getString(R.string.link_ergomotion_video).replaceApiEndpoint())
                }
            }

            with(demoErgomotion) {
                remoteControl.fillItem(R.drawable.ic_remote_control, R.string.wireless_remote_control)
                massage.fillItem(R.drawable.ic_vibro, R.string.various_massage)
                positions.fillItem(R.drawable.ic_position_head, R.string.various_positions)
                timer.fillItem(R.drawable.ic_fall_asleep_time, R.string.auto_off_timer)
                ledLight.fillItem(R.drawable.ic_light, R.string.led_light)
            }
        }
    }

    /**
     * Fills one included feature row in two steps: it sets the drawable, then sets the label
     * resolved through the fragment's getString.
     */
    private fun IncludeDemoItemBinding.fillItem(@DrawableRes icon: Int, @StringRes name: Int) {
        this.icon.setImageResource(icon)
        this.name.text = getString(name)
    }

    companion object {
        fun newInstance(): SleepDevicesInfoFragment = SleepDevicesInfoFragment()
    }
}
