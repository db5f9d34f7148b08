/*
 * Shows a screen of demo cards for smart devices: two pillow cards, a mattress card and an
 * Ergomotion card. Each state from the view model rebinds every card, and its showRunDemo flag
 * shows or hides the run-demo buttons on the three sensor cards. The more-details, run-demo and
 * watch-video buttons all report back to the view model, and the actions that open a URL are
 * dropped when no browser is available. A shared binding extension draws each feature row as
 * either active or greyed out.
 */
package ru.talvitix.android.presentation.devicesinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDevicesInfoBinding
import ru.talvitix.android.databinding.IncludeDemoErgomotionBinding
import ru.talvitix.android.databinding.IncludeDemoItemBinding
import ru.talvitix.android.databinding.IncludeDemoSmartPillowBinding
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.isBrowserAvailable
import ru.talvitix.android.util.ext.replaceApiEndpoint
import ru.talvitix.android.util.ext.setThrottledClickListener

/**
 * show info about smart devices
 * run show video and run demo
 */
class DevicesInfoFragment : BaseFragment<DevicesInfoViewModel, DevicesInfoState>(R.layout.fragment_devices_info),
    DemoAction {

    private val binding by viewBinding(FragmentDevicesInfoBinding::bind)

    companion object {
        fun newInstance() = DevicesInfoFragment()
    }

    /**
     * Supplies the view model class required by the BaseFragment contract.
     */
    override fun viewModelClass() = DevicesInfoViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button hands back navigation to the view model instead of leaving the screen
        // directly.
        binding.close.setOnClickListener { viewModel.backPressed() }
    }

    /**
     * Every state reapplies the images, texts, listeners and colours on all four cards, so each
     * new state overwrites the previous binding. Only showRunDemo is read from the state.
     */
    override fun updateState(state: DevicesInfoState) {
        initPillowAnatomic(state.showRunDemo)
        initPillowComfort(state.showRunDemo)
        initSmartMatress(state.showRunDemo)
        initErgomotion()
    }

    /**
     * A DemoAction callback reached from the run-demo buttons on all three sensor cards.
     */
    override fun runDemo() {
        viewModel.runDemoClicked()
    }

    override fun watchVideo() {
        val context = requireContext()
        // Without a browser the click is ignored and no message is shown.
        if (!context.isBrowserAvailable()) {
            return
        }
        // The link resource passes through replaceApiEndpoint before it reaches the view model.
        val url = getString(R.string.link_ergomotion_video).replaceApiEndpoint()
        viewModel.watchVideoClicked(url)
    }

    private fun moreDetails(deviceType: DeviceType) {
        // This when is an expression with no else branch, so it covers every DeviceType value. A
        // new DeviceType value stops compilation until it gets a link here.
        val url = when (deviceType) {
            DeviceType.Ergomotion -> getString(R.string.link_ergomotion_info).replaceApiEndpoint()
            DeviceType.Pillow -> getString(R.string.link_pillow_info).replaceApiEndpoint()
            DeviceType.SleepDot -> getString(R.string.link_topper_info).replaceApiEndpoint()
            DeviceType.Mattress -> getString(R.string.link_smart_mattress_info).replaceApiEndpoint()
        }

        // The URL is resolved before the browser check, so when no browser is available the string
        // is built but nothing is sent.
        val context = requireContext()
        if (!context.isBrowserAvailable()) {
            return
        }
        viewModel.moreDetailsClicked(url)
    }

    /**
     * Fills the `pillow` include with the anatomic image, and its more-details button requests the
     * SleepDot link.
     */
    private fun initPillowAnatomic(runDemoVisible: Boolean) = binding.pillow.run {
        image.setImageDrawable(
            ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.img_pillow_anatomic_demo,
                null
            )
        )
        title.text = getString(R.string.smart_pillow_comfort_demo_title)
        subtitle.text = getString(R.string.pillow_demo_name)
        moreDetailsButton.setThrottledClickListener { moreDetails(DeviceType.SleepDot) }
        runDemo.setThrottledClickListener { runDemo() }

        heartRate.fillItem(R.drawable.ic_heart, R.string.heartrate)
        breathRate.fillItem(R.drawable.ic_breath, R.string.breathrate)
        // Passing false greys out the humidity and temperature rows on this card, and the same two
        // rows are greyed on the other sensor cards.
        humid.fillItem(R.drawable.ic_humid, R.string.humid, false)
        temperature.fillItem(R.drawable.ic_temp, R.string.temp, false)
        movements.fillItem(R.drawable.ic_movements, R.string.sleep_movements)
        fallAsleepTime.fillItem(R.drawable.ic_fall_asleep_time, R.string.fall_asleep_duration)

        // The button keeps its click listener while hidden, so a later state with the flag set to
        // true only needs to change visibility.
        runDemo.isVisible = runDemoVisible
    }

    /**
     * Fills the `topper` include with the comfort image, and its more-details button requests the
     * Pillow link.
     */
    private fun initPillowComfort(runDemoVisible: Boolean) = binding.topper.run {
        image.setImageDrawable(
            ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.img_pillow_comfort_demo,
                null
            )
        )
        title.text = getString(R.string.smart_pillow_anatomic_demo_title)
        subtitle.text = getString(R.string.pillow_demo_name)
        runDemo.setThrottledClickListener { runDemo() }
        moreDetailsButton.setThrottledClickListener { moreDetails(DeviceType.Pillow) }

        heartRate.fillItem(R.drawable.ic_heart, R.string.heartrate)
        breathRate.fillItem(R.drawable.ic_breath, R.string.breathrate)
        humid.fillItem(R.drawable.ic_humid, R.string.humid, false)
        temperature.fillItem(R.drawable.ic_temp, R.string.temp, false)
        movements.fillItem(R.drawable.ic_movements, R.string.sleep_movements)
        fallAsleepTime.fillItem(R.drawable.ic_fall_asleep_time, R.string.fall_asleep_duration)

        runDemo.isVisible = runDemoVisible
    }

    /**
     * The mattress card shows the same six feature rows, with the same active and greyed split, as
     * the pillow cards.
     */
    private fun initSmartMatress(runDemoVisible: Boolean) = binding.smartMattress.run {
        image.setImageDrawable(
            ResourcesCompat.getDrawable(requireContext().resources, R.drawable.img_mattress_demo, null)
        )
        title.text = getString(R.string.smart_mattress)
        subtitle.text = getString(R.string.mattress_demo_name)
        runDemo.setThrottledClickListener { runDemo() }
        moreDetailsButton.setThrottledClickListener { moreDetails(DeviceType.Mattress) }

        heartRate.fillItem(R.drawable.ic_heart, R.string.heartrate)
        breathRate.fillItem(R.drawable.ic_breath, R.string.breathrate)
        humid.fillItem(R.drawable.ic_humid, R.string.humid, false)
        temperature.fillItem(R.drawable.ic_temp, R.string.temp, false)
        movements.fillItem(R.drawable.ic_movements, R.string.sleep_movements)
        fallAsleepTime.fillItem(R.drawable.ic_fall_asleep_time, R.string.fall_asleep_duration)

        runDemo.isVisible = runDemoVisible
    }

    /**
     * Takes no state, so the Ergomotion card looks the same whatever the flag says. Its image and
     * title are not set here, and all five of its rows are active.
     */
    private fun initErgomotion() = binding.ergomotion.run {
        moreDetailsButton.setThrottledClickListener { moreDetails(DeviceType.Ergomotion) }
        watchVideo.setThrottledClickListener { watchVideo() }

        remoteControl.fillItem(R.drawable.ic_remote_control, R.string.wireless_remote_control)
        massage.fillItem(R.drawable.ic_vibro, R.string.various_massage)
        positions.fillItem(R.drawable.ic_position_head, R.string.various_positions)
        timer.fillItem(R.drawable.ic_fall_asleep_time, R.string.auto_off_timer)
        ledLight.fillItem(R.drawable.ic_light, R.string.led_light)
    }

    /**
     * Renders one feature row, and active defaults to true.
     */
    private fun IncludeDemoItemBinding.fillItem(@DrawableRes iconId: Int, @StringRes nameId: Int, active: Boolean = true) =
        with(root.context) {
            icon.setImageResource(iconId)
            name.text = getString(nameId)
            if (active) {
                // Clears any tint so an active row shows the icon in its own colours.
                icon.clearColorFilter()
                name.setTextColor(getColor(R.color.text_primary))
            } else {
                // An inactive row tints both the icon and the label with the border colour.
                icon.setColorFilter(getColor(R.color.border))
                name.setTextColor(getColor(R.color.border))
            }
        }
}
