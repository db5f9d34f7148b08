/*
 * Room type converter that stores a UnionReport as JSON text with the shared Moshi instance and
 * decodes it back; a malformed string makes fromJson throw.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import ru.talvitix.android.domain.unionReports.UnionReport
import ru.talvitix.android.util.ext.MoshiHolder

class UnionReportConverter {

    @TypeConverter
    fun toString(unionReport: UnionReport): String = MoshiHolder.instance.adapter(UnionReport::class.java).toJson(unionReport)

    @TypeConverter
    fun fromString(unionReportJson: String): UnionReport? = MoshiHolder.instance.adapter(UnionReport::class.java).fromJson(unionReportJson)
}
