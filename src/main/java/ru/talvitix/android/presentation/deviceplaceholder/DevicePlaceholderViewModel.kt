/*
 * Builds the placeholder screen's initial state from the injected params and the stored
 * authorization flag, then handles its clicks by navigating through modo and reporting analytics
 * events. The current tab stack, compared with Tab ordinals, decides both where the demo opens and
 * which analytics screen name is returned.
 */
package ru.talvitix.android.presentation.deviceplaceholder

import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.android.launch

import javax.inject.Inject

import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.util.ext.getCurrentStack

class DevicePlaceholderViewModel @Inject constructor(
    private val analytics: Analytics,
    private val yandexAnalytics: YandexAnalytics,
    private val params: DevicePlaceholderFragmentParams,
    private val prefs: Prefs
) : BaseViewModel<DevicePlaceholderState>(
    DevicePlaceholderState(
        placeholderType = params.placeholderType,
        isAuthorized = prefs.isAuthorized()
    )
) {
    /**
     * The click event is reported first, on any tab. Navigation follows only on the SLEEP or
     * REPORTS stacks, each opening its screen with true and DemoClose.Mode.ROOT.
     */
    fun runDemoClicked() {
        yandexAnalytics.reportEvent("demo_pillow_mode_click")
        when (modo.getCurrentStack()) {
            Tab.SLEEP.ordinal ->
                modo.externalForward(Screens.PillowGeneral(true, DemoClose.Mode.ROOT))
            Tab.REPORTS.ordinal ->
                modo.externalForward(Screens.Reports(true, DemoClose.Mode.ROOT))
        }
    }

    fun moreDetailsClicked(link: String, deviceType: DeviceType) {
        // The link opens before either event is logged. device_type is DeviceType's toString
        // lowercased, so a toString of "Pillow" gives "pillow".
        modo.launch(Screens.externalHyperlink(link))
        yandexAnalytics.reportEvent("visited_site")
        analytics.logEvent(
            "about_device_tap",
            "device_type" to deviceType.toString().lowercase()
        )
    }

    /**
     * Uses the same stack check as runDemoClicked, and any stack other than SLEEP or REPORTS gives
     * no screen name.
     */
    fun analyticsScreenName(): String? {
        return when (modo.getCurrentStack()) {
            Tab.SLEEP.ordinal ->
                "sleep_devices_info"
            Tab.REPORTS.ordinal ->
                "report_devices_info"
            else -> null
        }
    }
}
