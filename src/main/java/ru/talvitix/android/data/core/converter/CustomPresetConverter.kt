/*
 * Room type converter that stores a CustomPreset as a JSON text column with the shared Moshi
 * instance and reads it back; malformed JSON makes fromJson throw rather than return null.
 */
package ru.talvitix.android.data.core.converter

import androidx.room.TypeConverter
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.util.ext.MoshiHolder

class CustomPresetConverter {

    @TypeConverter
    fun toString(preset: CustomPreset): String = MoshiHolder.instance.adapter(CustomPreset::class.java).toJson(preset)

    @TypeConverter
    fun fromString(presetJson: String): CustomPreset? = MoshiHolder.instance.adapter(CustomPreset::class.java).fromJson(presetJson)
}
