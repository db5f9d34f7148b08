/*
 * Room table "album" holding one row per album for both the meditation and music lists, which
 * roomTag tells apart. LocalizedString and StorageFile values are spread over columns whose names
 * start with the given prefix.
 */
package ru.talvitix.android.data.meditation.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.audioplayer.StorageFile

@Entity(tableName = "album")
data class AlbumEntity(
    @PrimaryKey(autoGenerate = true)
    val idRoom: Int = 0,

    @ColumnInfo(name = "id")
    val id: Long,

    @Embedded(prefix = "name_")
    val name: LocalizedString,

    //Кол-во треков
    @ColumnInfo(name = "trackCount")
    val trackCount: Int,

    @Embedded(prefix = "imageFile_")
    val imageFile: StorageFile,

    @Embedded(prefix = "description_")
    val description: LocalizedString?,

    @Embedded(prefix = "shortDescription_")
    val shortDescription: LocalizedString?,

    @Embedded(prefix = "label_")
    val label: LocalizedString?,

    @ColumnInfo(name = "section")
    val section: String,

    @ColumnInfo(name = "tag")
    val tag: String,

    //Категория медитация это или музыка
    @ColumnInfo(name = "roomTag")
    val roomTag: String,
)
