/*
 * Runs a demo of the realtime monitoring screen using generated readings instead of a device. On
 * creation, startDemo keeps the Connecting state for CONNECTING_DELAY, then switches to Monitoring
 * with an empty Realtime and starts the chart loop. After that it writes a random reading into the
 * Monitoring state every UPDATE_DELAY. The chart loop reads whatever reading the state holds every
 * 300 ms, so one reading is plotted several times. The stop and close buttons leave the demo
 * through navigation.
 */
package ru.talvitix.android.presentation.realtimedata

import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.random.Random
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

class RealtimeDataDemoViewModel @Inject constructor(private val params: RealtimeDataScreenParams) :
        RealtimeDataAbsViewModel(RealtimeDataState(DataState.Connecting, PlayerState.Inactive)),
        AudioPlayerClickListener {

    /**
     * X coordinate of chart points; only the chart loop advances it.
     */
    private var valueX: Short = 0

    // Endless stream of random demo readings
    private val demoRealtimeFlow: Flow<Realtime> = flow {
        while (true) {
            // Random.nextInt excludes its upper bound, so heart rate falls in 60..79 and breath
            // rate in 10..19.
            emit(
                    Realtime(
                            heartRate = Random.nextInt(HEART_RATE_MIN, HEART_RATE_MAX).toShort(),
                            breathRate = Random.nextInt(10, 20).toShort()
                    )
            )
            delay(UPDATE_DELAY)
        }
    }

    init {
        startDemo()
    }

    override fun stopMonitoringButtonClicked() {
        // Swaps the monitoring screen for the reports screen in demo mode and passes on the same
        // close mode.
        modo.replace(Screens.Reports(demoMode = true, demoCloseMode = params.demoCloseMode))
    }

    override fun dialogStopMonitoringClicked() {
    }

    override fun audioPlayerClicked() {
    }

    override fun audioPlayerCloseClicked() {
    }

    override fun audioPlayerPlayPauseClicked() {
    }

    fun closeDemoClicked() {
        DemoClose.close(modo, params.demoCloseMode)
    }

    private fun startDemo(): Job = vmScopeErrorHandled.launch {

        demoRealtimeFlow
                .onStart {
                    // onStart runs before the first emission, so the state is already Monitoring
                    // when collect starts; collect ignores readings in any other state.
                    delay(CONNECTING_DELAY)
                    updateState {
                        it.copy(dataState = DataState.Monitoring(
                                Realtime()
                        ))
                    }
                    // This launches its own coroutine and returns at once, so it does not hold up
                    // the flow.
                    startCollectChartData()
                }
                .flowOn(Dispatchers.Default)
                .collect { realtime ->
                    (state.dataState as? DataState.Monitoring)?.let { monitoring ->
                        updateState { it.copy(dataState = monitoring.copy(realtime = realtime)) }
                    }
                }
    }

    private suspend fun startCollectChartData() {
        vmScopeErrorHandled.launch {
            // The loop stops as soon as dataState is no longer Monitoring.
            while (state.dataState is DataState.Monitoring) {

                val monitoring = state.dataState as? DataState.Monitoring
                if (monitoring != null) {

                    // Restart the x axis before the counter overflows
                    if (valueX == Short.MAX_VALUE) valueX = 0
                    // At 32767 the value is reset to 0 and then incremented to 1, so x always
                    // stays in 1..32767.
                    valueX = (++valueX).toShort()

                    chartData.postValue(
                            ChartPoint(
                                    valueX,
                                    monitoring.realtime.heartRate.toFloat(),
                                    monitoring.realtime.breathRate.toFloat()
                            )
                    )
                }

                // With a 300 ms tick and a 1500 ms update interval, each reading appears in about
                // five chart points.
                delay(300)
            }
        }
    }

}

private const val HEART_RATE_MIN = 60
private const val HEART_RATE_MAX = 80

private const val BREATH_RATE_MIN = 10
private const val BREATH_RATE_MAX = 20

/**
 * Time spent in the Connecting state before demo data begins.
 */
private const val CONNECTING_DELAY = 700L
private const val UPDATE_DELAY = 1500L
