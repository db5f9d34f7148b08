/*
 * Turns the fragment's choices into navigation: each handler calls modo.externalForward with a
 * screen, and the chosen DeviceType is passed into ManuallyConnect.
 */
package ru.talvitix.android.presentation.devicetypeselect

import com.github.terrakok.modo.externalForward
import javax.inject.Inject
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

/**
 * Takes no dependencies, and its state is one fixed object.
 */
class DeviceTypeSelectViewModel @Inject constructor(
): BaseViewModel<DeviceTypeSelectState>(DeviceTypeSelectState) {

    fun deviceTypeSelected(deviceType: DeviceType) {
        modo.externalForward(Screens.ManuallyConnect(deviceType))
    }

    fun devicesInfoClicked() {
        modo.externalForward(Screens.DevicesInfo)
    }

}
