/*
 * Describes one mattress device as a parcelable data class that implements BtDevice, taking
 * deviceId from its constructor.
 */
package ru.talvitix.android.domain.mattress

import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.BtDevice
import ru.talvitix.android.domain.core.DeviceType

@Parcelize
data class Mattress(
    val name: String,
    val address: String,
    val uuid: UUID,
    override val deviceId: String,
    val isDoubleSide: Boolean = false
) : BtDevice {
    /**
     * deviceType is always Mattress and is left out of the parcel, because Parcelize only writes
     * primary constructor properties.
     */
    @IgnoredOnParcel
    override val deviceType = DeviceType.Mattress
}
