/*
 * Room type converter that stores a list of DeepLink as one JSON array string and parses it back,
 * building the Moshi adapter from the shared instance on each call.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import ru.talvitix.android.domain.deeplink.DeepLink
import ru.talvitix.android.util.ext.MoshiHolder

object DeepLinkConverter {

    @TypeConverter
    fun toString(deepLink: List<DeepLink>): String {
        // The parameterized List<DeepLink> type keeps the element type that erasure would drop
        // from List::class.java, so Moshi can encode and decode each element as a DeepLink.
        val listType = Types.newParameterizedType(List::class.java, DeepLink::class.java)
        val adapter: JsonAdapter<List<DeepLink>> = MoshiHolder.instance.adapter(listType)
        return adapter.toJson(deepLink)
    }

    @TypeConverter
    fun fromString(deepLinks: String): List<DeepLink>? {
        val listType = Types.newParameterizedType(List::class.java, DeepLink::class.java)
        val adapter: JsonAdapter<List<DeepLink>?> = MoshiHolder.instance.adapter(listType)
        return adapter.fromJson(deepLinks)
    }
}
