/*
 * Handles the devices info screen's actions, picking destinations and analytics names by which
 * tab's stack is current. Running the demo forwards to the pillow general screen on the sleep tab,
 * or to the reports screen on the reports tab. Each is given true and the ROOT close mode, so
 * DemoClose later goes back to the stack root. The details action opens the link externally and
 * logs to both analytics services.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo

import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.externalForward
import javax.inject.Inject
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.util.ext.getCurrentStack

class MonitoringDevicesInfoViewModel @Inject constructor(
    private val analytics: Analytics,
    private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<MonitoringDevicesInfoState>(MonitoringDevicesInfoState()) {

    fun runDemoClicked() {
        // The current stack index is compared with Tab ordinals. An index matching neither sleep
        // nor reports makes the click do nothing.
        when (modo.getCurrentStack()) {
            Tab.SLEEP.ordinal -> modo.externalForward(
                Screens.PillowGeneral(
                    true,
                    DemoClose.Mode.ROOT
                )
            )
            Tab.REPORTS.ordinal -> modo.externalForward(
                Screens.Reports(
                    true,
                    DemoClose.Mode.ROOT
                )
            )
        }
    }

    fun moreDetailsClicked(link: String, deviceType: DeviceType) {
        modo.launch(Screens.externalHyperlink(link))

        // Both events are sent after the link launch is requested, one to each analytics service.
        yandexAnalytics.reportEvent("visited_site")
        analytics.logEvent(
            "about_device_tap",
            "device_type" to deviceType.toString().lowercase()
        )
    }

    fun analyticsScreenName(): String? {
        // Uses the same ordinal matching as runDemoClicked, so both change together if the tabs
        // change.
        return when (modo.getCurrentStack()) {
            Tab.SLEEP.ordinal -> "sleep_devices_info"
            Tab.REPORTS.ordinal -> "report_devices_info"
            else -> null
        }
    }

}
