/*
 * Wraps a source flow so that each collection subscribes to the source with a fresh
 * ReportsDeviceTypeCollector, turning its emissions into report item lists. Every collector shares
 * the same device type Ref, so a change to it affects later emissions.
 */
package ru.talvitix.android.presentation.reports

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.talvitix.android.domain.core.DeviceType

class ReportsDeviceTypeFlow(
    private val source: Flow<Any?>,
    private val viewModel: ReportsViewModel,
    private val deviceType: Ref.ObjectRef<DeviceType?>,
) : Flow<List<SleepReportItem>> {

    override suspend fun collect(collector: FlowCollector<List<SleepReportItem>>) {
        source.collect(
            ReportsDeviceTypeCollector(
                collector = collector,
                viewModel = viewModel,
                deviceType = deviceType
            )
        )
    }
}
