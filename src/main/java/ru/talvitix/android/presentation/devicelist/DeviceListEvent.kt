/*
 * Defines the device list screen's events; ShowErgoInProfileDialog carries the sleep-device
 * position to reopen after its dialog.
 */
package ru.talvitix.android.presentation.devicelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.Event

sealed class DeviceListEvent : Event, Parcelable {
    @Parcelize
    data class ShowErgoInProfileDialog constructor(
        val position: Int
    ) : DeviceListEvent()
}
