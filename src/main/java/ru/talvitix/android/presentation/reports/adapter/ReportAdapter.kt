/*
 * Shows sleep reports in a list fed by an async list differ, which matches rows by start time. One
 * delegate draws a full report and another draws an empty placeholder with sync progress. Screen
 * callbacks pass through the constructor into the report delegate, which attaches them to each
 * report view once, when its holder is created.
 */
package ru.talvitix.android.presentation.reports.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.databinding.ItemReportBinding
import ru.talvitix.android.databinding.ItemReportEmptyBinding
import ru.talvitix.android.presentation.legend.PillowLegendType
import ru.talvitix.android.presentation.reports.EmptyReportItem
import ru.talvitix.android.presentation.reports.ReportItem
import ru.talvitix.android.presentation.reports.SleepReportItem
import ru.talvitix.android.presentation.reports.popup.StopSelectionPoint
import ru.talvitix.android.presentation.reports.popup.VitalStopGroup
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.itemCallback

/**
 * The constructor callbacks are not kept as properties; they go straight into the report delegate,
 * which holds them for as long as the adapter lives.
 */
class ReportAdapter(
    recommendListener: (index: Int) -> Unit,
    aiRecommendationListener: (id: Int) -> Unit,
    legendListener: (PillowLegendType) -> Unit,
    showDemoChartIfNeed: () -> Unit,
    showHeartVisible: (Long, Boolean) -> Unit,
    showMovementsVisible: (Long, Boolean) -> Unit,
    showBreathVisible: (Long, Boolean) -> Unit,
    showReportVisible: (Long, Boolean) -> Unit,
    showBreathStopDialog: (List<VitalStopGroup>, StopSelectionPoint) -> Unit
) : AsyncListDifferDelegationAdapter<ReportItem>(historyCallback) {

    init {
        delegatesManager
            .addDelegate(
                reportAdapterDelegate(
                    recommendListener,
                    aiRecommendationListener,
                    legendListener,
                    showDemoChartIfNeed,
                    showHeartVisible,
                    showMovementsVisible,
                    showBreathVisible,
                    showReportVisible,
                    showBreathStopDialog
                )
            )
            .addDelegate(emptyReportDelegate())
    }

}

/**
 * Two items count as the same row when their startTime values are equal, so reports sharing a
 * start time are treated as one row during diffing.
 */
val historyCallback = itemCallback<ReportItem>(
    areItemsTheSame = { oldItem, newItem -> newItem.startTime == oldItem.startTime }
)

fun reportAdapterDelegate(
    recommendListener: (index: Int) -> Unit,
    aiRecommendationListener: (id: Int) -> Unit,
    legendListener: (PillowLegendType) -> Unit,
    showDemoChartIfNeed: () -> Unit,
    showHeartVisible: (Long, Boolean) -> Unit,
    showMovementsVisible: (Long, Boolean) -> Unit,
    showBreathVisible: (Long, Boolean) -> Unit,
    showReportVisible: (Long, Boolean) -> Unit,
    showBreathStopDialog: (List<VitalStopGroup>, StopSelectionPoint) -> Unit
): AdapterDelegate<List<ReportItem>> =
    adapterDelegateViewBinding<SleepReportItem, ReportItem, ItemReportBinding>(
        { inflater, root -> ItemReportBinding.inflate(inflater, root, false) }
    ) {
        // This block runs once per created view holder, not on every bind, so the listeners are
        // attached only once. Each lambda reads item when it fires, so it sees the item currently
        // bound to that holder.
        binding.reportView.run {
            setRecommendationListener {
                doIfPositionValid(recommendListener)
            }
            setDreamAnalysisListener {
                aiRecommendationListener(item.id)
            }
            setLegendListener {
                legendListener(it)
            }
            setChartDemoShowListener {
                showDemoChartIfNeed()
            }
            setShowBreathVisible {
                // The visibility callbacks identify the report by endTime, while diffing matches
                // rows by startTime.
                showBreathVisible(item.endTime, it)
            }
            setShowHeartVisible {
                showHeartVisible(item.endTime, it)
            }
            setShowMovementsVisible {
                showMovementsVisible(item.endTime, it)
            }
            setShowReportVisible {
                showReportVisible(item.endTime, it)
            }
            setBreathStopDialogShowListener { stops, point ->
                showBreathStopDialog(stops, point)
            }
        }
        bind {
            // Each bind redraws the whole report view from the item and passes the item's device
            // type as a separate argument.
            binding.reportView.updateReport(item, item.deviceType)
        }
    }

fun emptyReportDelegate(): AdapterDelegate<List<ReportItem>> =
    adapterDelegateViewBinding<EmptyReportItem, ReportItem, ItemReportEmptyBinding>(
        { inflater, root -> ItemReportEmptyBinding.inflate(inflater, root, false) }
    ) {
        bind {
            binding.emptyReportView.setSync(item.sync, item.progress)
            // Asks for a new layout pass after the sync state changes, so the placeholder is
            // measured again with its new content.
            itemView.requestLayout()
        }
    }
