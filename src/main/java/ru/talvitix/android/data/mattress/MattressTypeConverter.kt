/*
 * Room converter that stores a Boolean as 1 or 0.
 */
package ru.talvitix.android.data.mattress

import androidx.room.TypeConverter

class MattressTypeConverter {
    @TypeConverter
    fun fromValue(value: Boolean): Int {
        return if (value) {
            1
        } else {
            0
        }
    }

    @TypeConverter
    fun toTypeValue(value: Int): Boolean {
        // Only 1 reads back as true, so a stored 2 or -1 becomes false.
        return value == 1
    }
}
