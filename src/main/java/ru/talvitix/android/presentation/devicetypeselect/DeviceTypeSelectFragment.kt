/*
 * Lets the user pick a device type to connect manually, or open devices info, and hands every tap
 * to DeviceTypeSelectViewModel. The app-bar offset listener is built in init, before any view
 * exists, and attached in onViewCreated. It reads binding only when an offset arrives, which
 * happens after the view is bound. Status-bar insets are applied as padding on the root view.
 */
package ru.talvitix.android.presentation.devicetypeselect

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import dev.chrisbanes.insetter.applyInsetter
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDeviceTypeSelectBinding
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.viewBinding

class DeviceTypeSelectFragment : BaseFragment<DeviceTypeSelectViewModel, DeviceTypeSelectState>(R.layout.fragment_device_type_select) {

    private val binding: FragmentDeviceTypeSelectBinding by viewBinding(FragmentDeviceTypeSelectBinding::bind)

    override fun viewModelClass() = DeviceTypeSelectViewModel::class.java

    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation from the toolbar goes through the view model's backPressed rather than
        // straight to the activity.
        binding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        binding.appbar.addOnOffsetChangedListener(onOffsetChangedListener)

        binding.pillowCard.setThrottledClickListener {
            viewModel.deviceTypeSelected(DeviceType.Pillow)
        }
        binding.ergomotionCard.setThrottledClickListener {
            viewModel.deviceTypeSelected(DeviceType.Ergomotion)
        }
        binding.aboutDevicesCard.setThrottledClickListener {
            viewModel.devicesInfoClicked()
        }
    }

    override fun handleInsets() {
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
    }

    init {
        // The toolbar title is shown only when the app bar is fully collapsed
        onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appbar, offset ->
            val showTitle = appbar != null && abs(offset) - appbar.totalScrollRange == 0
            binding.toolbarTitle.isVisible = showTitle
        }
    }

    companion object {
        fun newInstance(): DeviceTypeSelectFragment = DeviceTypeSelectFragment()
    }
}
