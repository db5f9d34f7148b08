package ru.talvitix.android.data.meditation.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.audioplayer.StorageFile

@Entity(tableName = "albums")
data class AlbumEntity(
    @PrimaryKey(autoGenerate = true)
    val idRoom: Int = 0,

    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "name")
    val name: LocalizedString,

    //Кол-во треков
    @ColumnInfo(name = "trackCount")
    val trackCount: Int,

    @ColumnInfo(name = "imageFile")
    val imageFile: StorageFile,

    @ColumnInfo(name = "description")
    val description: LocalizedString?,

    @ColumnInfo(name = "shortDescription")
    val shortDescription: LocalizedString?,

    @ColumnInfo(name = "label")
    val label: LocalizedString?,

    @ColumnInfo(name = "section")
    val section: String,

    @ColumnInfo(name = "tag")
    val tag: String,

    //Категория медитация это или музыка
    @ColumnInfo(name = "roomTag")
    val roomTag: String,
)
