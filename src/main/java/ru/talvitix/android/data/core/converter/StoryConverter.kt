/*
 * Room type converter that stores a list of StoryItem as one JSON array string and parses it back,
 * with a Moshi adapter looked up from the shared instance on each call.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import ru.talvitix.android.domain.story.StoryItem
import ru.talvitix.android.util.ext.MoshiHolder

class StoryConverter {

    @TypeConverter
    fun toString(storyItem: List<StoryItem>): String {
        // Without this parameterized type, the erased List::class.java would leave Moshi unable to
        // decode the elements as StoryItem.
        val listType = Types.newParameterizedType(List::class.java, StoryItem::class.java)
        val adapter: JsonAdapter<List<StoryItem>> = MoshiHolder.instance.adapter(listType)
        return adapter.toJson(storyItem)
    }

    @TypeConverter
    fun fromString(storyJson: String): List<StoryItem>? {
        val listType = Types.newParameterizedType(List::class.java, StoryItem::class.java)
        val adapter: JsonAdapter<List<StoryItem>?> = MoshiHolder.instance.adapter(listType)
        return adapter.fromJson(storyJson)
    }
}
