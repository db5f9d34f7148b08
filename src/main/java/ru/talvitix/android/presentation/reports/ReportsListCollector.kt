package ru.talvitix.android.presentation.reports

import kotlinx.coroutines.flow.FlowCollector
import ru.talvitix.android.domain.pillow.Pillow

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
        // On the first batch of reports, start watching the connection of the default device (a
        // pillow's is checked first)
        if (unknown) {
            if (viewModel.deviceInteractor.defaultDeviceOrNull() is Pillow) viewModel.pillowInteractor.checkConnection()
            viewModel.observeDeviceConnection()
        }
    }
}
