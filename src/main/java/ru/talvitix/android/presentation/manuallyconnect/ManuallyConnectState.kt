/*
 * Defines the screen states of the manual connection flow, and each state carries the device type
 * being connected. Intro, SecondIntro and ChargeManually are plain screens with no other data.
 * ManuallySelect holds the found devices, the current pick and the searching and connecting flags.
 */
package ru.talvitix.android.presentation.manuallyconnect

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.autoconnect.DeviceConnectItem
import ru.talvitix.android.presentation.core.State

sealed class ManuallyConnectState : State {

    abstract val deviceType : DeviceType

    @Parcelize
    data class Intro(override val deviceType : DeviceType) : ManuallyConnectState()

    @Parcelize
    data class SecondIntro(override val deviceType : DeviceType) : ManuallyConnectState()

    @Parcelize
    data class ManuallySelect(
        override val deviceType : DeviceType,
        val devices : List<DeviceConnectItem>,
        val selectedDevice : Device? = null,
        val searching : Boolean,
        val connecting : Boolean
    ) : ManuallyConnectState()

    @Parcelize
    data class ChargeManually(override val deviceType : DeviceType) : ManuallyConnectState()

}
