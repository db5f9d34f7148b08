/*
 * Shows live heart and breath rates next to two scrolling line charts, using a demo or a real view
 * model as the screen params' demo flag selects. onViewCreated connects the audio player delegate
 * and the click listeners and styles both charts. It then adds every chartData emission to both
 * charts. updateState switches between the connecting preloaders and the monitoring values, and in
 * demo mode it keeps the player inactive while showing the demo label and the close button.
 * Tapping a card collapses or expands its chart with a height animation.
 */
package ru.talvitix.android.presentation.realtimedata

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.data.LineData
import ru.talvitix.android.charts.data.LineDataSet
import ru.talvitix.android.databinding.FragmentRealtimeDataBinding
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class RealtimeDataFragment : BaseFragment<RealtimeDataAbsViewModel, RealtimeDataState>(
    R.layout.fragment_realtime_data
) {

    private val binding by viewBinding(FragmentRealtimeDataBinding::bind)

    /**
     * Assigned in onViewCreated, so any access before that throws.
     */
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        audioPlayerItem.root.setCardBackgroundColor(
            requireContext().getColor(R.color.colorPrimary)
        )
        audioPlayerDelegate = AudioPlayerDelegateUi(
            audioPlayerItem,
            viewModel
        )
        audioPlayerDelegate.setOnClickListeners()

        close.setOnClickListener {
            viewModel.backPressed()
        }

        stopMonitoringButton.setOnClickListener {
            viewModel.stopMonitoringButtonClicked()
        }

        breathCard.setThrottledClickListener {
            changeChartVisibility(breathChart)
        }

        heartCard.setThrottledClickListener {
            changeChartVisibility(heartChart)
        }

        // The charts must be set up before chartData is observed, because updateChart casts
        // chart.data to LineData and reads the data set that setup installs.
        setup(heartChart, HEARTH_MAX_VALUE)
        setup(breathChart, BREATH_MAX_VALUE)

        viewModel.chartData.observe(viewLifecycleOwner) {
            updateChart(heartChart, it.xValue, it.heartValue)
            updateChart(breathChart, it.xValue, it.breathValue)
        }

        setupDemoLabel()
    }

    override fun updateState(state: RealtimeDataState) {
        if (isDemo()) {
            // в демо-режиме плеер всегда неактивен
            audioPlayerDelegate.renderPlayerState(PlayerState.Inactive)
        } else {
            audioPlayerDelegate.renderPlayerState(state.audioPlayer)
        }
        // exhaustive makes the when an expression, so a new DataState subtype fails to compile
        // until it is handled here.
        when (val dataState = state.dataState) {
            is DataState.Connecting -> renderConnecting()
            is DataState.Monitoring -> renderRealtime(dataState)
        }.exhaustive
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // 1008 forwards to dialogStopMonitoringClicked. 1018 reaches unauthorizedConfirmed
            // only when the view model is a RealtimeDataViewModel; otherwise the as? cast gives
            // null and nothing happens.
            1008 -> viewModel.dialogStopMonitoringClicked()
            1018 -> {
                (viewModel as? RealtimeDataViewModel)?.unauthorizedConfirmed()
            }
        }
    }

    private fun renderConnecting() = with(binding) {
        // INVISIBLE keeps the groups' layout space while the preloaders show, whereas GONE removes
        // the battery view from the layout.
        breathGroup.visibility = View.INVISIBLE
        heartGroup.visibility = View.INVISIBLE
        breathPreloader.visibility = View.VISIBLE
        heartPreloader.visibility = View.VISIBLE
        stopMonitoringButton.visibility = View.INVISIBLE
        battery.visibility = View.GONE

        demoSleepMonitoringDeviceLabel.demoLabel.isVisible = isDemo()
        close.isVisible = isDemo()
    }

    private fun renderRealtime(state: DataState.Monitoring) = with(binding) {
        heartCount.text = state.realtime.heartRate.toString()
        breathCount.text = state.realtime.breathRate.toString()
        stopMonitoringButton.visibility = View.VISIBLE
        breathGroup.visibility = View.VISIBLE
        heartGroup.visibility = View.VISIBLE
        breathPreloader.visibility = View.INVISIBLE
        heartPreloader.visibility = View.INVISIBLE
        // The battery warning shows only when lowBatteryLevel is set.
        battery.isVisible = state.lowBatteryLevel

        demoSleepMonitoringDeviceLabel.demoLabel.isVisible = isDemo()
        close.isVisible = isDemo()
    }

    override fun viewModelClass(): Class<out RealtimeDataAbsViewModel> {
        return if (initialArguments<RealtimeDataScreenParams>().demo) {
            RealtimeDataDemoViewModel::class.java
        } else {
            RealtimeDataViewModel::class.java
        }
    }

    /**
     * Checks the runtime type of the view model, so the answer always matches the class that
     * viewModelClass picked.
     */
    private fun isDemo(): Boolean = viewModel is RealtimeDataDemoViewModel

    private fun setupDemoLabel() {
        // Copied to a local so that the is-check smart-casts it inside the click lambda.
        val viewModel = viewModel
        if (viewModel !is RealtimeDataDemoViewModel) return

        binding.demoSleepMonitoringDeviceLabel.stopDemo.setOnClickListener {
            viewModel.closeDemoClicked()
        }
    }

    private fun changeChartVisibility(chart: LineChart) {
        // The current visibility picks the direction. A visible chart shrinks from 400 px to 0 and
        // is set GONE, and any other chart is set VISIBLE and grows from 0 to 400 px, both over
        // 400 ms.
        if (chart.visibility == View.VISIBLE) {
            animateHeight(chart, 400, 0, 400, View.GONE)
        } else {
            animateHeight(chart, 0, 400, 400, View.VISIBLE)
        }
    }

    /**
     * Adds one point, keeps at most CHART_RANGE_VISIBLE entries by dropping the oldest, and
     * scrolls so the newest point sits at the right edge. For example, an xValue of 1000 moves the
     * left edge to 601, so the window covers 601 to 1001.
     */
    private fun updateChart(chart: LineChart, xValue: Short, yValue: Float) {
        // Only index 0 is used, which is the single data set that setup creates.
        val dataSet = (chart.data as LineData).getDataSetByIndex(0)

        dataSet?.let {
            val entry = Entry(xValue.toFloat(), yValue)
            it.addEntry(entry)
            // The check runs after each add, so the 401st point removes the first one and the
            // count stays at 400.
            if (it.entryCount > CHART_RANGE_VISIBLE) {
                it.removeFirst()
            }
            (chart.data as LineData).notifyDataChanged()

            // The chart must recompute its bounds from the changed data before the visible range
            // and the scroll position are applied.
            chart.notifyDataSetChanged()
            chart.setVisibleXRangeMaximum(CHART_RANGE_VISIBLE)
            chart.setVisibleXRangeMinimum(CHART_RANGE_VISIBLE)

            chart.moveViewToX(entry.x - CHART_RANGE_VISIBLE + 1)
        }
    }

    /**
     * Hides the legend, the description, the right axis and the x-axis labels. The left axis is
     * pinned to 0 through yAxisMaximum, so the scale does not jump as values change, and touch is
     * turned off.
     */
    private fun setup(chart: LineChart, yAxisMaximum: Float) = with(chart) {
        legend.isEnabled = false
        description.isEnabled = false
        axisRight.isEnabled = false

        xAxis.run {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            setLabelCount(9, true)
        }

        axisLeft.run {
            enableGridDashedLine(2F, 4F, 0F)
            gridLineWidth = 1F
            gridColor = context.getColor(R.color.border)
            textSize = 12F
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawAxisLine(false)
            textSize = 12F
            textColor = context.getColor(R.color.border)
            axisMinimum = 0F
            axisMaximum = yAxisMaximum
        }

        isTouchEnabled = false

        // Installs one empty data set with an empty label for updateChart to add points to.
        setData(LineData(LineDataSet(ArrayList<Entry>(), "").setup(chart.context)))
        invalidate()
    }

    /**
     * Draws a thin cubic line with no circles or values and fills it with a cyan gradient.
     */
    private fun LineDataSet.setup(context: Context) = apply {
        setDrawCircles(false)
        setDrawValues(false)
        color = context.getColor(R.color.bright_cyan)
        lineWidth = 1F
        setDrawFilled(true)
        fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_bright_cyan_gradient)
        mode = LineDataSet.Mode.CUBIC_BEZIER
        cubicIntensity = 0.1F
    }

    private fun animateHeight(
        view: View,
        startHeight: Int,
        endHeight: Int,
        duration: Long,
        viewVisibility: Int
    ) {
        val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        // Each frame writes the animated height into layoutParams and assigns them back, which
        // makes the view lay out again at that height.
        valueAnimator.addUpdateListener { animation ->
            val height: Int = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
            view.invalidate()
        }

        valueAnimator.duration = duration
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is applied as the animation starts, not when it ends.
                view.visibility = viewVisibility
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        valueAnimator.start()
    }

    companion object {

        /**
         * Stores params as initial arguments, which viewModelClass later reads for the demo flag.
         */
        fun newInstance(params: RealtimeDataScreenParams): RealtimeDataFragment =
            RealtimeDataFragment().withInitialArguments(params)
    }
}
