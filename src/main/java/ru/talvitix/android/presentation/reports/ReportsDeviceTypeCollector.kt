/*
 * Turns each raw emission into sleep report items: the value is cast to a list of sleep statistic
 * items, mapped by the view model with the device type read from the shared Ref at that moment,
 * and emitted to the wrapped collector.
 */
package ru.talvitix.android.presentation.reports

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.talvitix.android.domain.core.DeviceType

internal class ReportsDeviceTypeCollector<T>(
    private val collector: FlowCollector<List<SleepReportItem>>,
    private val viewModel: ReportsViewModel,
    private val deviceType: Ref.ObjectRef<DeviceType?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val turn = viewModel.toReportItems(
            history = value as List<SleepStatisticItem>,
            deviceType = deviceType.element
        )
        collector.emit(turn)
    }
}
