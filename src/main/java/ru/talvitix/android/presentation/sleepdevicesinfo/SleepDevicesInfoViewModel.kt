/*
 * Handles the info screen's actions. Each link tap launches an external hyperlink screen for the
 * given URL through modo and reports analytics. Back pops the navigation stack.
 */
package ru.talvitix.android.presentation.sleepdevicesinfo

import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.back
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens
import javax.inject.Inject

class SleepDevicesInfoViewModel @Inject constructor(
    private val analytics: Analytics,
    private val yandexAnalytics: YandexAnalytics
) : BaseViewModel<SleepDevicesInfoState>(SleepDevicesInfoState) {

    fun moreDetailsClicked(link: String) {
        modo.launch(Screens.externalHyperlink(link))
        // Only the details link logs the device tap, with the device type's name lowercased as its
        // parameter. Both link taps report the same visited_site event.
        analytics.logEvent("about_device_tap", "device_type" to DeviceType.Ergomotion.toString().lowercase())
        yandexAnalytics.reportEvent("visited_site")
    }

    fun onBackClicked() {
        modo.back()
    }

    fun watchVideoClicked(link: String) {
        modo.launch(Screens.externalHyperlink(link))
        yandexAnalytics.reportEvent("visited_site")
    }
}
