/*
 * Describes one pillow by name, address, UUID and device id, and makes it parcelable.
 */
package ru.talvitix.android.domain.pillow

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.BtDevice
import ru.talvitix.android.domain.core.DeviceType

@Parcelize
data class Pillow(
        val name: String,
        val address: String,
        val uuid: UUID,
        override val deviceId: String
) : BtDevice, Parcelable {

    /**
     * This is computed on each read rather than stored, so it is left out of the parcel and of
     * equals.
     */
    override val deviceType: DeviceType
        get() = DeviceType.Pillow

}
