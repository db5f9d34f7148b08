/*
 * Builds a fixed in-memory catalogue of sixteen bundled alarm tracks once, when the object is
 * first used, and serves lookups over it. Each track comes from getTrack, which wraps its Russian
 * and English names with getLocalizedName and attaches the same placeholder album from getAlbum.
 * It also points one StorageFile at the raw resource id and another at the name alarm_track_N.
 * Both lookup methods fall back to the first entry, so the list must never be empty or first()
 * throws.
 */
package ru.talvitix.android.data.trackselection

import ru.talvitix.android.R
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.audioplayer.StorageFile
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.util.ext.toMillis

object TrackDefaultList {

    /**
     * Filled only in init; getTracks hands out this same mutable list behind a read-only List
     * type.
     */
    private val _tracks = mutableListOf<Track>()

    /**
     * Insertion order matters: the track with id 1 is added first, so it becomes the fallback for
     * defaultTrack and getTrackByIdOrDefault.
     */
    init {

        _tracks.add(getTrack(1, R.raw.alarm_track_1,  "Вдохновение","Inspiration"))
        _tracks.add(getTrack(2, R.raw.alarm_track_2,  "Гармония","Harmony"))
        _tracks.add(getTrack(3, R.raw.alarm_track_3,  "Грезы","Dreams"))
        _tracks.add(getTrack(4, R.raw.alarm_track_4,  "Доброе утро","Good morning"))

        _tracks.add(getTrack(5, R.raw.alarm_track_5,  "Заряд позитива","Charge of positivity"))
        _tracks.add(getTrack(6, R.raw.alarm_track_6,  "Путешествие","Journey"))
        _tracks.add(getTrack(7, R.raw.alarm_track_7,  "Симфония рассвета","Sunrise symphony"))
        _tracks.add(getTrack(8, R.raw.alarm_track_8,  "Сказочный лес","Fairy forest"))

        _tracks.add(getTrack(9, R.raw.alarm_track_9,  "Солнечное пробуждение","Solar awakening"))
        _tracks.add(getTrack(10, R.raw.alarm_track_10, "Старый утес","Old cliff"))

        _tracks.add(getTrack(11, R.raw.alarm_track_11, "Струны души","Strings of the soul"))
        _tracks.add(getTrack(12, R.raw.alarm_track_12, "Танец цветов","Dance of Flowers"))
        _tracks.add(getTrack(13, R.raw.alarm_track_13, "Торжественный прием","Gala reception"))
        _tracks.add(getTrack(14, R.raw.alarm_track_14, "Трель птиц","Bird trill"))

        _tracks.add(getTrack(15, R.raw.alarm_track_15, "Утренняя роса","Morning dew"))
        _tracks.add(getTrack(16, R.raw.alarm_track_16, "Энергия","Energy"))

    }

    fun getTracks(): List<Track> {
        return _tracks
    }

    /**
     * An unknown id, for example 99, matches nothing and yields the first track (id 1,
     * "Inspiration") rather than null.
     */
    fun getTrackByIdOrDefault(trackId: Long): Track {
        var result = getTracks().firstOrNull { it.id == trackId }
        return if(result == null) getTracks().first() else result
    }

    fun defaultTrack(): Track {
        return getTracks().first()
    }

    /**
     * Only the id comes from the caller; every other field is a fixed placeholder.
     */
    fun getAlbum(id: Long): Album {
        return Album(
            id,
            getLocalizedName(1,"Название альбома", "Name of album"),
            1,
            StorageFile(1, ""),
            getLocalizedName(1,"Описание альбома", "Description"),
            getLocalizedName(1, "Краткое описание альбома", "Short description"),
            null,
            "MUSIC",
            "ALL"
            )
    }

    /**
     * The first string fills the second slot, and the English string fills all seven remaining
     * slots.
     */
    private fun getLocalizedName(
        id: Long,
        s: String,
        en: String,
    ) = LocalizedString(
        id,
        s,
        en,
        en,
        en,
        en,
        en,
        en,
        en
    )

    /**
     * The imageId parameter receives the raw audio resource id and becomes the first StorageFile's
     * id. The fifth StorageFile carries the name, so id 3 gives "alarm_track_3". Every track gets
     * the same duration of 60 passed through toMillis.
     */
    private fun getTrack(
        id: Int,
        imageId: Int,
        ruName: String,
        enName: String
    ) = Track(
        id.toLong(),
        getLocalizedName(1, ruName, enName),
        getLocalizedName(1, "Описание $id", "Description $id"),
        "",
        "",
        60.toMillis,
        getAlbum(1),
        StorageFile(imageId.toLong(), ""),
        StorageFile(1, ""),
        StorageFile(1, ""),
        StorageFile(1, "alarm_track_$id"),
        StorageFile(1, ""),
        true
    )

    const val TRACK_DEFAULT_VOLUME = 50

}
