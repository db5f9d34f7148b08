/*
 * Converts TrackDto to and from JSON through per-type delegate adapters that the constructor
 * builds once. Reading keeps one nullable local per key, so keys may arrive in any order. It skips
 * unknown keys and builds the DTO only after the closing brace. Writing emits all twelve keys in
 * declaration order.
 */
package ru.talvitix.android.data.audiocommon.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackDto>() {

    /**
     * selectName returns a key's position in this list, so index 0 is id and 11 is imageIcon;
     * reordering the list without the when branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "sourceName", "source", "duration",
        "trackCategory", "trackFile", "imageOriginal", "imageLarge", "imageMedium", "imageIcon",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val localizedStringDtoAdapter: JsonAdapter<LocalizedStringDto> =
        moshi.adapter(LocalizedStringDto::class.java, emptySet(), "title")

    /**
     * One String adapter serves both sourceName and source, and a JSON null reads as Kotlin null
     * with no error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    private val trackCategoryDtoAdapter: JsonAdapter<TrackCategoryDto> =
        moshi.adapter(TrackCategoryDto::class.java, emptySet(), "trackCategory")

    /**
     * All five StorageFileDto fields share this adapter, since they have the same type and no
     * qualifiers.
     */
    private val storageFileDtoAdapter: JsonAdapter<StorageFileDto> =
        moshi.adapter(StorageFileDto::class.java, emptySet(), "trackFile")

    override fun fromJson(reader: JsonReader): TrackDto {
        // Each local stays null until its key is read, so a required local that is still null
        // after the loop means the key was absent.
        var id: Long? = null
        var title: LocalizedStringDto? = null
        var description: LocalizedStringDto? = null
        var sourceName: String? = null
        var source: String? = null
        var duration: Int? = null
        var trackCategory: TrackCategoryDto? = null
        var trackFile: StorageFileDto? = null
        var imageOriginal: StorageFileDto? = null
        var imageLarge: StorageFileDto? = null
        var imageMedium: StorageFileDto? = null
        var imageIcon: StorageFileDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here at once, as in {"id": null},
                // while a missing id fails only at the build step below; a repeated key overwrites
                // the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = localizedStringDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = localizedStringDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // An absent key and an explicit null both leave this null, so the DTO cannot tell
                // them apart.
                3 -> sourceName = nullableStringAdapter.fromJson(reader)
                4 -> source = nullableStringAdapter.fromJson(reader)
                5 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                6 -> trackCategory = trackCategoryDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trackCategory", "trackCategory", reader)
                7 -> trackFile = storageFileDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trackFile", "trackFile", reader)
                8 -> imageOriginal = storageFileDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageOriginal", "imageOriginal", reader)
                9 -> imageLarge = storageFileDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageLarge", "imageLarge", reader)
                10 -> imageMedium = storageFileDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageMedium", "imageMedium", reader)
                11 -> imageIcon = storageFileDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageIcon", "imageIcon", reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading a list of tracks continues at the next
        // element.
        reader.endObject()

        // Required values are checked only here, after the whole object is read: an object that
        // lacks duration passes the loop and then throws missingProperty for duration.
        return TrackDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            sourceName = sourceName,
            source = source,
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            trackCategory = trackCategory ?: throw Util.missingProperty("trackCategory", "trackCategory", reader),
            trackFile = trackFile ?: throw Util.missingProperty("trackFile", "trackFile", reader),
            imageOriginal = imageOriginal ?: throw Util.missingProperty("imageOriginal", "imageOriginal", reader),
            imageLarge = imageLarge ?: throw Util.missingProperty("imageLarge", "imageLarge", reader),
            imageMedium = imageMedium ?: throw Util.missingProperty("imageMedium", "imageMedium", reader),
            imageIcon = imageIcon ?: throw Util.missingProperty("imageIcon", "imageIcon", reader),
        )
    }

    /**
     * Writes every key in declaration order and passes sourceName and source to the writer even
     * when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: TrackDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        localizedStringDtoAdapter.toJson(writer, value_.title)
        writer.name("description")
        localizedStringDtoAdapter.toJson(writer, value_.description)
        writer.name("sourceName")
        nullableStringAdapter.toJson(writer, value_.sourceName)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("trackCategory")
        trackCategoryDtoAdapter.toJson(writer, value_.trackCategory)
        writer.name("trackFile")
        storageFileDtoAdapter.toJson(writer, value_.trackFile)
        writer.name("imageOriginal")
        storageFileDtoAdapter.toJson(writer, value_.imageOriginal)
        writer.name("imageLarge")
        storageFileDtoAdapter.toJson(writer, value_.imageLarge)
        writer.name("imageMedium")
        storageFileDtoAdapter.toJson(writer, value_.imageMedium)
        writer.name("imageIcon")
        storageFileDtoAdapter.toJson(writer, value_.imageIcon)
        writer.endObject()
    }

    /**
     * The capacity of 30 is the exact length of the result: 21 characters for
     * GeneratedJsonAdapter( plus 8 for TrackDto plus the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TrackDto").append(')')
    }
}
