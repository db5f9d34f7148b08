/*
 * Parcelable argument carrying the id of the newly connected device.
 */
package ru.talvitix.android.presentation.deviceconnectsuccess

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceConnectSuccessFragmentParams(val deviceId: String) : Parcelable
