/*
 * Converts between JSON objects and DetailDto with Moshi, using one list-of-integers adapter for
 * all four array properties. fromJson matches keys by their position in the name table, skips any
 * other key together with its value, and builds the DTO once the object closes. As a result, every
 * property is optional and defaults to null. toJson writes the four names in table order and
 * rejects a null DTO.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailDto>() {
    /**
     * selectName returns a name's index in this table, so the when branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "humidityArray", "temperatureArray",
        "heartBeatRateValueArray", "breathRateValueArray"
    )

    /**
     * One adapter serves all four properties; the last argument only labels the lookup. A JSON
     * null array yields null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ), emptySet(), "humidityArray"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DetailDto)"

    override fun fromJson(
        reader: JsonReader
    ): DetailDto {
        // A missing key leaves its property null, and a repeated key overwrites the earlier value.
        var humidityArray: List<Int>? = null
        var temperatureArray: List<Int>? = null
        var heartBeatRateValueArray: List<Int>? = null
        var breathRateValueArray: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> humidityArray = nullableListOfIntAdapter.fromJson(reader)
                1 -> temperatureArray = nullableListOfIntAdapter.fromJson(reader)
                2 -> heartBeatRateValueArray = nullableListOfIntAdapter.fromJson(
                    reader
                )
                3 -> breathRateValueArray = nullableListOfIntAdapter.fromJson(
                    reader
                )
                -1 -> {
                    // Any other key is skipped together with its whole value, so unknown fields do
                    // not break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailDto(
            humidityArray = humidityArray, temperatureArray = temperatureArray,
            heartBeatRateValueArray = heartBeatRateValueArray, breathRateValueArray = breathRateValueArray
        )
    }

    /**
     * Null lists go through the nullable adapter, so they appear as explicit nulls only when the
     * writer serializes nulls.
     */
    override fun toJson(
        writer: JsonWriter, value_: DetailDto?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("humidityArray")
        nullableListOfIntAdapter.toJson(writer, value_.humidityArray)
        writer.name("temperatureArray")
        nullableListOfIntAdapter.toJson(writer, value_.temperatureArray)
        writer.name("heartBeatRateValueArray")
        nullableListOfIntAdapter.toJson(writer, value_.heartBeatRateValueArray)
        writer.name("breathRateValueArray")
        nullableListOfIntAdapter.toJson(writer, value_.breathRateValueArray)
        writer.endObject()
    }
}
