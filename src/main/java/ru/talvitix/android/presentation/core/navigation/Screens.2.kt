package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingScreenParams
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragmentParams
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragmentParams
import ru.talvitix.android.presentation.devicelist.DevicesListFragment
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragmentParams
import ru.talvitix.android.presentation.deviceplaceholder.PlaceholderType
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment

/**
 * Each screen's create() returns a new fragment built from that screen's own properties.
 */
class Screens {
    @Parcelize
    object BreathStopInfo : AppScreen(SCREEN_BREATH_STOP_INFO) {
        override fun create(): BreathStopInfoFragment {
            return BreathStopInfoFragment.newInstance()
        }
    }

    @Parcelize
    object ChangeLanguage : AppScreen(SCREEN_CHANGE_LANGUAGE) {
        override fun create(): ChangeLanguageFragment {
            return ChangeLanguageFragment.newInstance()
        }
    }

    /**
     * The id ends with the device id, so success screens for different devices get different ids:
     * deviceId "42" gives "DeviceConnectSuccess_42".
     */
    @Parcelize
    data class DeviceConnectSuccess(
        val deviceId: String
    ) : AppScreen("$SCREEN_DEVICE_CONNECT_SUCCESS$deviceId") {
        override fun create(): DeviceConnectSuccessFragment {
            return DeviceConnectSuccessFragment.newInstance(
                DeviceConnectSuccessFragmentParams(deviceId = deviceId)
            )
        }
    }

    // The screen id carries the device id, "null" when there is no device
    @Parcelize
    data class DeviceConnecting(
        val device: Device?,
        val wifiPassword: String,
        val selectedSide: MattressSide
    ) : AppScreen("$SCREEN_DEVICE_CONNECTING${device?.deviceId}") {
        override fun create(): DeviceConnectingFragment {
            return DeviceConnectingFragment.newInstance(
                params = DeviceConnectingScreenParams(
                    device = device,
                    wifiPassword = wifiPassword,
                    selectedSide = selectedSide
                )
            )
        }
    }

    /**
     * The id leaves out deviceId, so every DeviceDetails screen gets the same id whichever device
     * it shows.
     */
    @Parcelize
    data class DeviceDetails(
        val deviceId: String
    ) : AppScreen(SCREEN_DEVICE_DETAILS) {
        override fun create(): DeviceDetailsFragment {
            return DeviceDetailsFragment.newInstance(
                params = DeviceDetailsFragmentParams(deviceId = deviceId)
            )
        }
    }

    /**
     * The id stays the same whatever placeholderType is passed.
     */
    @Parcelize
    data class DevicePlaceholder(
        val placeholderType: PlaceholderType
    ) : AppScreen(SCREEN_DEVICE_PLACEHOLDER) {
        override fun create(): DevicePlaceholderFragment {
            return DevicePlaceholderFragment.newInstance(
                params = DevicePlaceholderFragmentParams(placeholderType = placeholderType)
            )
        }
    }

    @Parcelize
    object DeviceTypeSelect : AppScreen(SCREEN_DEVICE_TYPE_SELECT) {
        override fun create(): DeviceTypeSelectFragment {
            return DeviceTypeSelectFragment.newInstance()
        }
    }

    @Parcelize
    object DevicesInfo : AppScreen(SCREEN_DEVICES_INFO) {
        override fun create(): DevicesInfoFragment {
            return DevicesInfoFragment.newInstance()
        }
    }

    @Parcelize
    object DevicesList : AppScreen(SCREEN_DEVICES_LIST) {
        override fun create(): DevicesListFragment {
            return DevicesListFragment.newInstance()
        }
    }

    /**
     * As a data object it gets a toString that returns its name, unlike the plain objects above.
     */
    @Parcelize
    data object DoctorAiChatScreen : AppScreen(SCREEN_DOCTOR_AI_CHAT) {
        override fun create(): DoctorAiChatFragment {
            return DoctorAiChatFragment.newInstance()
        }
    }

    /**
     * These constants are private, yet the nested screens can read them because they are declared
     * inside Screens.
     */
    companion object {
        private const val SCREEN_DEVICES_LIST = "DevicesList"
        private const val SCREEN_DEVICES_INFO = "DevicesInfo"
        private const val SCREEN_DEVICE_DETAILS = "DeviceDetails"
        /**
         * The trailing underscore separates this prefix from the device id appended to it;
         * SCREEN_DEVICE_CONNECT_SUCCESS works the same way.
         */
        private const val SCREEN_DEVICE_CONNECTING = "DeviceConnecting_"
        private const val SCREEN_CHANGE_LANGUAGE = "ChangeLanguage"
        private const val SCREEN_BREATH_STOP_INFO = "BreathStopInfo"
        private const val SCREEN_DEVICE_TYPE_SELECT = "DeviceTypeSelect"
        private const val SCREEN_DEVICE_PLACEHOLDER = "DevicePlaceholder"
        private const val SCREEN_DEVICE_CONNECT_SUCCESS = "DeviceConnectSuccess_"
        private const val SCREEN_DOCTOR_AI_CHAT = "DoctorAiChatScreen"
    }
}
