/*
 * Models the device details screen as either Initial, which holds no data, or Idle, which holds
 * the device and display-ready values such as the time text, its label resource and the battery
 * icon resource.
 */
package ru.talvitix.android.presentation.devicedetails

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.presentation.core.State

sealed class DeviceDetailsState : State {

    @Parcelize
    data class Idle constructor(
        val device: Device,
        val deviceConnected: Boolean,

        val time: String,
        @StringRes val timeLabel: Int,
        val firmwareVersion: String,
        @DrawableRes val batteryIcon: Int?,
        val removable: Boolean,

        val removing: Boolean = false,

        val isAutoMonitoringEnable: Boolean = false
    ) : DeviceDetailsState()

    @Parcelize
    object Initial : DeviceDetailsState()

}
