/*
 * A Bluetooth device record of the Ergomotion kind, holding a name, an address, a UUID, an
 * optional SDK type and the BtDevice id. Its deviceType is fixed and is left out of the Parcel.
 */
package ru.talvitix.android.domain.ergomotion

import android.os.Parcelable
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.BtDevice
import ru.talvitix.android.domain.core.DeviceType
import java.util.UUID

@Parcelize
data class Ergomotion(
    val name: String,
    val address: String,
    val uuid: UUID,
    val type: ErgomotionType? = null,
    override val deviceId: String
) :
    BtDevice, Parcelable {
    @IgnoredOnParcel
    override val deviceType: DeviceType = DeviceType.Ergomotion
}
