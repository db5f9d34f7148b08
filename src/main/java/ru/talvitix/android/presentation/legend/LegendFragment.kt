/*
 * Shows a legend screen for sleep charts, picking which explanatory sections are visible from the
 * legend type in each new state. The base fragment supplies the view model and calls updateState,
 * which first hides the error section and then sets visibility and texts for the chosen type.
 * Whether demo mode is on comes from the screen parameters attached by newInstance, and it
 * controls the analytics name, the demo label and the bottom padding of the visible section. The
 * close button and the demo label's stop button forward clicks to the view model.
 */
package ru.talvitix.android.presentation.legend

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentPillowLegendBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class LegendFragment :
    BaseFragment<LegendViewModel, LegendState>(R.layout.fragment_pillow_legend) {

    /**
     * Binds to the fragment's root view through the viewBinding delegate, so it should only be
     * read while the view exists, from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentPillowLegendBinding::bind)

    override fun viewModelClass(): Class<LegendViewModel> = LegendViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing is handled by the view model rather than by popping the fragment here.
        binding.close.setOnClickListener { viewModel.backPressed() }
    }

    /**
     * Returns no screen name in demo mode and "legend" otherwise.
     */
    override fun analyticsScreenName(): String? = if(isDemo()) null else "legend"

    override fun updateState(state: LegendState) {
        val demoMode = isDemo()
        // Only the ERROR branch shows the error section again, so hiding it first clears it when a
        // later state has any other type.
        binding.partLegendError.root.visibility = View.GONE
        when (state.legendType) {
            PillowLegendType.MOVEMENTS -> with(binding) {
                partLegendChartHelp.legendChartScaleCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartLimitsCard.visibility = View.VISIBLE
                // MOVEMENTS is the only single chart type that keeps the limits card but hides the
                // min/max card.
                partLegendChartHelp.legendChartMinMaxCard.visibility = View.GONE
                partLegendChartHelp.legendChartDashLineCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartChartInfoCard.visibility = View.VISIBLE
                partLegendChartHelp.textChartInfo.text = getString(R.string.legend_charts_movements)
                partLegendChartHelp.textLegendChartLimits.text = getString(R.string.legend_charts_movements_additional)

                partLegendChartHelp.root.visibility = View.VISIBLE
                partLegendMovements.root.visibility = View.VISIBLE
                partLegendBreathRate.root.visibility = View.GONE
                partLegendHeartRate.root.visibility = View.GONE
                partLegendSleepCurve.root.visibility = View.GONE
                partBreathStop.root.visibility = View.GONE
                // doOnLayout waits until the demo label has been measured, so its height is a real
                // value when it becomes this section's bottom padding.
                if (demoMode) {
                    binding.demoSleepMonitoringDeviceLabel.demoLabel.doOnLayout {
                        partLegendMovements.root.setPadding(
                            0,
                            0,
                            0,
                            binding.demoSleepMonitoringDeviceLabel.demoLabel.height
                        )
                    }
                }
                // Also sets the demo label's visibility and stop-button listener, which no branch
                // sets itself.
                setupDemoLabel(partLegendMovements.root)
            }
            PillowLegendType.BREATH_RATE -> with(binding) {
                partLegendChartHelp.legendChartScaleCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartLimitsCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartMinMaxCard.visibility = View.VISIBLE
                // This text is set before the swap below, so it ends up in the dash line card, not
                // the min/max card.
                partLegendChartHelp.legendChartMinMaxText.text =
                    getString(R.string.legend_charts_max_min_breath)
                partLegendChartHelp.legendChartDashLineCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartChartInfoCard.visibility = View.VISIBLE
                partLegendChartHelp.textChartInfo.text = getString(R.string.legend_charts_breath)

                // Swap the dash line and min/max texts
                val t = partLegendChartHelp.legendDashLineInfoText.text;
                val m = partLegendChartHelp.legendChartMinMaxText.text;

                partLegendChartHelp.legendDashLineInfoText.text = m
                partLegendChartHelp.legendChartMinMaxText.text = t

                partLegendChartHelp.root.visibility = View.VISIBLE
                // The shared chart help sits above the breath rate section, and all other chart
                // sections are hidden.
                partLegendMovements.root.visibility = View.GONE
                partLegendBreathRate.root.visibility = View.VISIBLE
                partLegendHeartRate.root.visibility = View.GONE
                partLegendSleepCurve.root.visibility = View.GONE
                partBreathStop.root.visibility = View.GONE

                if (demoMode) {
                    binding.demoSleepMonitoringDeviceLabel.demoLabel.doOnLayout {
                        partLegendBreathRate.root.setPadding(
                            0,
                            0,
                            0,
                            binding.demoSleepMonitoringDeviceLabel.demoLabel.height
                        )
                    }
                }
                // Adds bottom padding in demo mode and shows or hides the demo label and its stop
                // button.
                setupDemoLabel(partLegendBreathRate.root)
            }
            PillowLegendType.HEART_RATE -> with(binding) {
                partLegendChartHelp.legendChartScaleCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartLimitsCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartMinMaxCard.visibility = View.VISIBLE
                // As in BREATH_RATE, this heart string is moved into the dash line view by the
                // swap that follows.
                partLegendChartHelp.legendChartMinMaxText.text =
                    getString(R.string.legend_charts_max_min_heart)
                partLegendChartHelp.legendChartDashLineCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartChartInfoCard.visibility = View.VISIBLE
                partLegendChartHelp.textChartInfo.text = getString(R.string.legend_charts_heart)

                // Swap the dash line and min/max texts
                val t = partLegendChartHelp.legendDashLineInfoText.text;
                val m = partLegendChartHelp.legendChartMinMaxText.text;

                partLegendChartHelp.legendDashLineInfoText.text = m
                partLegendChartHelp.legendChartMinMaxText.text = t

                partLegendChartHelp.root.visibility = View.VISIBLE
                partLegendMovements.root.visibility = View.GONE
                partLegendBreathRate.root.visibility = View.GONE
                partLegendHeartRate.root.visibility = View.VISIBLE
                partLegendSleepCurve.root.visibility = View.GONE
                partBreathStop.root.visibility = View.GONE

                if (demoMode) {
                    binding.demoSleepMonitoringDeviceLabel.demoLabel.doOnLayout {
                        partLegendHeartRate.root.setPadding(
                            0,
                            0,
                            0,
                            binding.demoSleepMonitoringDeviceLabel.demoLabel.height
                        )
                    }
                }
                setupDemoLabel(partLegendHeartRate.root)
            }
            PillowLegendType.SLEEP_CURVE -> with(binding) {
                // The limits and min/max cards are hidden for this type, and chart info gets the
                // phases text.
                partLegendChartHelp.root.visibility = View.VISIBLE
                partLegendChartHelp.legendChartScaleCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartLimitsCard.visibility = View.GONE
                partLegendChartHelp.legendChartDashLineCard.visibility = View.VISIBLE
                partLegendChartHelp.legendChartMinMaxCard.visibility = View.GONE
                partLegendChartHelp.legendChartChartInfoCard.visibility = View.VISIBLE
                partLegendChartHelp.textChartInfo.text = getString(R.string.legend_charts_phases)

                // partBreathStop is not changed here, so it keeps whatever visibility it had
                // before.
                partLegendMovements.root.visibility = View.GONE
                partLegendBreathRate.root.visibility = View.GONE
                partLegendHeartRate.root.visibility = View.GONE
                partLegendSleepCurve.root.visibility = View.VISIBLE
                if (demoMode) {
                    binding.demoSleepMonitoringDeviceLabel.demoLabel.doOnLayout {
                        partLegendSleepCurve.root.setPadding(
                            0,
                            0,
                            0,
                            binding.demoSleepMonitoringDeviceLabel.demoLabel.height
                        )
                    }
                }
                setupDemoLabel(partLegendSleepCurve.root)
            }
            // Shows all five sections but leaves the chart help cards, their texts and
            // partBreathStop as a previous state set them. Demo padding goes only to the movements
            // section.
            PillowLegendType.ALL -> with(binding) {
                partLegendChartHelp.root.visibility = View.VISIBLE
                partLegendMovements.root.visibility = View.VISIBLE
                partLegendBreathRate.root.visibility = View.VISIBLE
                partLegendHeartRate.root.visibility = View.VISIBLE
                partLegendSleepCurve.root.visibility = View.VISIBLE
                setupDemoLabel(partLegendMovements.root)
            }
            // Hides every chart section, including partBreathStop, so only the error section and
            // possibly the demo label remain.
            PillowLegendType.ERROR -> with(binding) {
                partLegendChartHelp.root.visibility = View.GONE
                partLegendMovements.root.visibility = View.GONE
                partLegendBreathRate.root.visibility = View.GONE
                partLegendHeartRate.root.visibility = View.GONE
                partLegendSleepCurve.root.visibility = View.GONE
                partBreathStop.root.visibility = View.GONE

                partLegendError.root.visibility = View.VISIBLE

                if (demoMode) {
                    binding.demoSleepMonitoringDeviceLabel.demoLabel.doOnLayout {
                        partLegendError.root.setPadding(
                            0,
                            0,
                            0,
                            binding.demoSleepMonitoringDeviceLabel.demoLabel.height
                        )
                    }
                }
                // Only setupDemoLabel makes the demo label visible or gone, so every branch must
                // call it.
                setupDemoLabel(partLegendError.root)
            }
        }
    }

    /**
     * Reads the demo flag from the LegendScreenParams stored by newInstance each time it is
     * called.
     */
    private fun isDemo(): Boolean = (initialArguments<LegendScreenParams>()).demo

    /**
     * Pads the given view by the demo label's height after layout in demo mode, shows the label
     * only in demo mode and sets its stop button's click listener. The listener is set even when
     * the label is gone.
     */
    private fun setupDemoLabel (view: View) {
        val isDemoMode = isDemo();
        if(isDemoMode) {
            binding.demoSleepMonitoringDeviceLabel.demoLabel.doOnLayout {
                view.setPadding(
                    0,
                    0,
                    0,
                    binding.demoSleepMonitoringDeviceLabel.demoLabel.height
                )
            }
        }
        binding.demoSleepMonitoringDeviceLabel.demoLabel.visibility = if(isDemoMode) View.VISIBLE else View.GONE
        // Each state update sets this listener again, replacing the previous one on the same
        // button.
        binding.demoSleepMonitoringDeviceLabel.stopDemo.setOnClickListener { viewModel.closeDemoClicked() }
    }

    companion object {
        /**
         * The only shown way to create the fragment with its parameters, which isDemo reads back
         * as initial arguments.
         */
        fun newInstance(params: LegendScreenParams): LegendFragment =
            LegendFragment().withInitialArguments(params)
    }
}
