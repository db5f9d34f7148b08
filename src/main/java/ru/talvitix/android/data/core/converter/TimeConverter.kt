/*
 * Room type converter that stores a nullable Time as JSON text, so the column may hold NULL; null
 * passes through unchanged in both directions.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.util.ext.MoshiHolder

class TimeConverter {

    @TypeConverter
    fun toString(time: Time?): String? {
        // The early return keeps a null Time as a SQL NULL instead of the JSON literal null.
        if (time == null) return null
        return MoshiHolder.instance.adapter(Time::class.java).toJson(time)
    }

    @TypeConverter
    fun fromString(timeString: String?): Time? {
        if (timeString == null) return null
        return MoshiHolder.instance.adapter(Time::class.java).fromJson(timeString)
    }
}
