/*
 * Base for realtime view models: keeps RealtimeDataState through BaseViewModel, offers chart
 * points in a LiveData, and leaves the stop-monitoring button and dialog handlers to subclasses.
 */
package ru.talvitix.android.presentation.realtimedata

import androidx.lifecycle.MutableLiveData
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.core.BaseViewModel

abstract class RealtimeDataAbsViewModel(initialState: RealtimeDataState) :
    BaseViewModel<RealtimeDataState>(initialState), AudioPlayerClickListener {

    val chartData: MutableLiveData<ChartPoint> = MutableLiveData()

    abstract fun dialogStopMonitoringClicked()

    abstract fun stopMonitoringButtonClicked()
}
