/*
 * Describes a parcelized device record whose type is fixed to SleepDot.
 */
package ru.talvitix.android.domain.sleepdot

import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.BtDevice
import ru.talvitix.android.domain.core.DeviceType

@Parcelize
data class SleepDot(
    val name: String,
    val address: String,
    val uuid: UUID,
    override val deviceId: String,
) : BtDevice {
    /**
     * Kept out of the constructor, so parcels, equals and hashCode skip it.
     */
    @IgnoredOnParcel
    override val deviceType: DeviceType = DeviceType.SleepDot
}
