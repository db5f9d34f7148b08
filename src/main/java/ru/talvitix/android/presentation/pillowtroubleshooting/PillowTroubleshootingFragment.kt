/*
 * Shows a troubleshooting screen that can run in a normal or demo mode, chosen by the params
 * attached in newInstance. The close button goes back through the view model. In demo mode a label
 * is shown whose stop button asks the view model to end the demo.
 */
package ru.talvitix.android.presentation.pillowtroubleshooting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentPillowTroubleshootingBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.withInitialArguments

class PillowTroubleshootingFragment :
    BaseFragment<PillowTroubleshootingViewModel, PillowTroubleshootingState>(R.layout.fragment_pillow_troubleshooting) {

    private val binding by viewBinding(FragmentPillowTroubleshootingBinding::bind)

    override fun viewModelClass(): Class<PillowTroubleshootingViewModel> = PillowTroubleshootingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            close.setOnClickListener {
                viewModel.backPressed()
            }
        }
        setupDemoLabel()
    }

    /**
     * Demo sessions return null instead of the screen name, so analytics only gets the name
     * outside demo mode.
     */
    override fun analyticsScreenName(): String? = if (isDemo) null else "trouble_shooting"

    /**
     * Read from the initial arguments on every access and not cached, so it can be used from any
     * callback.
     */
    private val isDemo: Boolean get() = initialArguments<PillowTroubleshootingScreenParams>().demo

    private fun setupDemoLabel() {
        with(binding) {
            // The label is shown only in demo mode, but its stop listener is always attached.
            demoSleepMonitoringDeviceLabel.demoLabel.isVisible = isDemo
            demoSleepMonitoringDeviceLabel.stopDemo.setOnClickListener { viewModel.closeDemoClicked() }
        }
    }

    companion object {

        fun newInstance(params: PillowTroubleshootingScreenParams) =
            PillowTroubleshootingFragment().withInitialArguments(params)
    }
}
