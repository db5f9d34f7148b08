/*
 * Converts network DTOs for track categories, tracks, stored files and localized strings into the
 * domain models used by the audio player and meditation code. The converters are extension
 * functions inside one object, so callers import them by name. They build on each other: toTrack
 * converts its category with toAlbum and each of its five files with toStorageFile. toMeditation
 * wraps toMeditationAlbum, which in turn wraps toAlbum.
 */
package ru.talvitix.android.data.audioplayer

import ru.talvitix.android.data.audiocommon.network.LocalizedStringDto
import ru.talvitix.android.data.audiocommon.network.StorageFileDto
import ru.talvitix.android.data.audiocommon.network.TrackCategoryDto
import ru.talvitix.android.data.audiocommon.network.TrackDto
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.audioplayer.StorageFile
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.meditation.Meditation
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.meditation.MeditationAlbumContent
import ru.talvitix.android.util.ext.toMillis

object AudioPlayerMapper {

    /**
     * The name and image file are always converted. Description, shortDescription and label stay
     * null when the DTO has none.
     */
    fun TrackCategoryDto.toAlbum() =
        Album(
            id = id,
            name = name.toLocalizedString(),
            trackCount = trackCount,
            imageFile = imageFile.toStorageFile(),
            description = description?.toLocalizedString(),
            shortDescription = shortDescription?.toLocalizedString(),
            label = label?.toLocalizedString(),
            section = section,
            tag = tag
        )

    /**
     * content is passed through unchanged. The album part comes from toMeditationAlbum, so it
     * matches what toAlbum yields for the same category.
     */
    fun TrackCategoryDto.toMeditation(content: List<MeditationAlbumContent>) =
        Meditation(
            meditationAlbum = toMeditationAlbum(),
            content = content
        )

    fun TrackCategoryDto.toMeditationAlbum() =
        MeditationAlbum(
            album = toAlbum()
        )

    /**
     * A missing sourceName or source becomes an empty string, so Track never receives null for
     * them. Duration goes through the toMillis extension.
     */
    fun TrackDto.toTrack() =
        Track(
            id = id,
            title = title.toLocalizedString(),
            description = description.toLocalizedString(),
            sourceName = sourceName.orEmpty(),
            source = source.orEmpty(),
            duration = duration.toMillis,
            album = trackCategory.toAlbum(),
            trackFile = trackFile.toStorageFile(),
            imageOriginal = imageOriginal.toStorageFile(),
            imageLarge = imageLarge.toStorageFile(),
            imageMedium = imageMedium.toStorageFile(),
            imageIcon = imageIcon.toStorageFile()
        )

    fun StorageFileDto.toStorageFile() =
        StorageFile(
            id = id,
            fileName = fileName
        )

    /**
     * Copies each language field one to one; no fallback between languages happens here.
     */
    fun LocalizedStringDto.toLocalizedString() =
        LocalizedString(
            id = id,
            ruValue = ruValue,
            enValue = enValue,
            elValue = elValue,
            esValue = esValue,
            lvValue = lvValue,
            deValue = deValue,
            ptValue = ptValue,
            roValue = roValue
        )

    /**
     * Keeps the order and size of the list, and an empty list yields an empty list.
     */
    fun List<TrackCategoryDto>.toAlbums(): List<Album> {
        return map { it.toAlbum() }
    }

    fun List<TrackDto>.toTracks(): List<Track> {
        return map { it.toTrack() }
    }

}
