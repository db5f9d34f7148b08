package ru.talvitix.android.presentation.deviceplaceholder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.State

/**
 * The fragment reads only placeholderType and isAuthorized; monitoringDevices defaults to a list
 * holding just Pillow.
 */
@Parcelize
data class DevicePlaceholderState(
    val monitoringDevices : List<DeviceType> = listOf(DeviceType.Pillow),
    val placeholderType: PlaceholderType,
    val isAuthorized: Boolean,
) : State, Parcelable
