/*
 * Room type converter that stores DeviceType as text, pairing toString on write with valueOf on
 * read.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import ru.talvitix.android.domain.core.DeviceType

class DeviceTypeConverter {

    @TypeConverter
    fun toString(deviceType: DeviceType): String = deviceType.toString()

    @TypeConverter
    fun fromString(deviceString: String): DeviceType {
        // valueOf throws IllegalArgumentException for a stored string that matches no constant.
        return DeviceType.valueOf(deviceString)
    }
}
