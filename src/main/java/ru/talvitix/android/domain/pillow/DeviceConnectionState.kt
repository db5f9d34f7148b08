/*
 * Models a device link as one of three parcelable states, so the current state can be passed
 * between Android components.
 */
package ru.talvitix.android.domain.pillow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeviceConnectionState : Parcelable {

    /**
     * The cause defaults to null, so a disconnect may carry no error.
     */
    @Parcelize
    data class Disconnected(val cause: Throwable? = null) : DeviceConnectionState()

    @Parcelize
    data class Connecting(val progress: Int = 0) : DeviceConnectionState()

    @Parcelize
    data class Connected(val sync: Boolean, val progress: Int = 0) : DeviceConnectionState()
}
