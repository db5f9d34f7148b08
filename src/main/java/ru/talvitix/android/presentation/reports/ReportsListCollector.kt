package ru.talvitix.android.presentation.reports

import kotlinx.coroutines.flow.FlowCollector

internal class ReportsListCollector<T>(
    private val viewModel: ReportsViewModel,
) : FlowCollector<List<SleepReportItem>> {

    override suspend fun emit(list: List<SleepReportItem>) {
        // State is read before collectReports, so any state change it makes cannot hide the first
        // batch.
        val unknown = viewModel.state is ReportsState.Initial
        viewModel.collectReports(
            items = list,
            recommendations = if (viewModel.state !is ReportsState.Initial) viewModel.getRecommendations() else null
        )
        // On the first batch of reports, start watching the device connection
        if (unknown) {
            viewModel.pillowInteractor.checkConnection()
            viewModel.observeDeviceConnection()
        }
    }
}
