/*
 * Reads and writes LoginUserResponse as a JSON object with one required string property,
 * phoneNumber. fromJson matches each name against the options list and reads index 0 through the
 * String adapter. It skips any other name together with its value. A JSON null for phoneNumber
 * throws at once, and a missing key throws after the object is closed. toJson rejects a null value
 * and writes only that one property.
 */
package ru.talvitix.android.data.network.users.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginUserResponse>() {

    /**
     * selectName returns each name's position in this list, so phoneNumber is 0 and any other name
     * is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LoginUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginUserResponse {
        reader.beginObject()
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A second phoneNumber key simply overwrites the first, since only the last value read is
        // kept.
        return LoginUserResponse(
            phoneNumber = phoneNumber
                ?: throw Util.missingProperty(
                    "phoneNumber",
                    "phoneNumber",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
