/*
 * Room converter that stores MattressSide as an int column.
 */
package ru.talvitix.android.data.mattress

import androidx.room.TypeConverter

import ru.talvitix.android.domain.mattress.MattressSide

class MattressSideConverter {
    @TypeConverter
    fun fromSide(value: MattressSide): Int {
        return value.ordinal
    }

    @TypeConverter
    fun toSide(value: Int): MattressSide {
        // Reads 0 as LEFT, 1 as RIGHT and any other int as NONE, so 5 gives NONE; a round trip
        // through fromSide matches only while the enum ordinals agree with this mapping.
        return when (value) {
            0 -> {
                MattressSide.LEFT
            }
            1 -> {
                MattressSide.RIGHT
            }
            else -> {
                MattressSide.NONE
            }
        }
    }
}
