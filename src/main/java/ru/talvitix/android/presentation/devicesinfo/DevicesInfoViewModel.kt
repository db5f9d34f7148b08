/*
 * Holds the logic for the devices info screen. On creation it marks the run-demo entry visible in
 * state. Demo taps are forwarded through modo to the demo screen. Each link tap first reports a
 * "visited_site" analytics event and then launches the link as an external hyperlink.
 */
package ru.talvitix.android.presentation.devicesinfo

import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.forward
import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

class DevicesInfoViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics
): BaseViewModel<DevicesInfoState>(DevicesInfoState()) {

    init {
        checkRunDemoVisibility()
    }

    fun runDemoClicked() {
        // The guard reads the current state, so the demo opens only while showRunDemo is set; init
        // sets it to true, so it is set from the start.
        if (!state.showRunDemo) return
        modo.forward(Screens.PillowGeneral(true, DemoClose.Mode.DEVICES_INFO))
    }

    fun moreDetailsClicked(link: String) {
        yandexAnalytics.reportEvent("visited_site")
        modo.launch(Screens.externalHyperlink(link))
    }

    fun watchVideoClicked(link: String) {
        yandexAnalytics.reportEvent("visited_site")
        modo.launch(Screens.externalHyperlink(link))
    }

    private fun checkRunDemoVisibility() {
        updateState { it.copy(
            showRunDemo = true
        ) }
    }
}
