/*
 * Room type converter that stores UUID in its standard text form and parses it back.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import java.util.UUID

class UuidConverter {

    @TypeConverter
    fun toString(uuid: UUID): String = uuid.toString()

    @TypeConverter
    fun fromString(string: String): UUID = UUID.fromString(string)

}
