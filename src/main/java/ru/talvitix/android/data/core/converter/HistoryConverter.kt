/*
 * Room type converter that stores a History as JSON text through the shared Moshi instance; a
 * malformed string makes fromJson throw.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.util.ext.MoshiHolder

class HistoryConverter {

    @TypeConverter
    fun toString(history: History): String = MoshiHolder.instance.adapter(History::class.java).toJson(history)

    @TypeConverter
    fun fromString(historyJson: String): History? = MoshiHolder.instance.adapter(History::class.java).fromJson(historyJson)
}
