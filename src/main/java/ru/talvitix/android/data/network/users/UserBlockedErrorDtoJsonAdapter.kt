/*
 * Turns the blocked-phone error JSON into UserBlockedErrorDto and back, using one Moshi delegate
 * adapter per field type. Moshi picks it up by its name when asked for an adapter of the
 * @JsonClass-annotated DTO, as parseError in UserRepositoryImpl does. fromJson reads keys in any
 * order and skips unknown ones. It then builds the object through one of two constructors, chosen
 * by whether retry_after was seen. toJson writes all six keys in a fixed order.
 */
package ru.talvitix.android.data.network.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserBlockedErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserBlockedErrorDto>() {
    /**
     * selectName returns the position of a matched key in this list, so the numbered branches in
     * fromJson must follow this exact order; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "errors",
            "error_code", "retry_after", "timestamp")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "errors")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * Int::class.javaObjectType selects the boxed Integer adapter, which tolerates JSON null,
     * unlike intAdapter, which is given the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "retryAfter")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<UserBlockedErrorDto>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserBlockedErrorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UserBlockedErrorDto {
        // Each field starts null so that a key that never appeared can be told apart from one that
        // was read; required fields are checked only after the object ends.
        var status: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        var errorCode: String? = null
        var retryAfter: Int? = null
        var timestamp: Long? = null
        // Bitmask for the defaults constructor, where a set bit means the parameter takes its
        // default value; -1 starts with every bit set.
        var mask:Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null field throws at once through unexpectedNull, which
                // names both the property and its JSON key.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                // message may be absent or null; it is left null either way and is never checked
                // later.
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> errors = listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("errors", "errors", reader)
                3 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                        "error_code", reader)
                4 -> {
                    retryAfter = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 4 (value 16) marks the fifth parameter, retryAfter, as
                    // supplied: -1 minus 16 gives -17. This happens even when the JSON value is
                    // null, so an explicit null is passed.
                    mask = -17
                }
                5 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                -1 -> {
                    // Unknown keys are consumed name and then value, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -17 means retry_after was read, so the ordinary constructor is called directly; a
        // required field that is still null throws missingProperty. Example: {status, errors,
        // error_code, timestamp} without retry_after keeps mask -1 and takes the else branch.
        if (mask == -17) {
            return UserBlockedErrorDto(status ?: throw Util.missingProperty("status", "status",
                    reader), message, errors ?: throw Util.missingProperty("errors", "errors", reader),
                    errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader), retryAfter, timestamp ?:
                    throw Util.missingProperty("timestamp", "timestamp", reader))
        } else {
            if (constructorRef == null) {
                // Looks up the constructor that takes the six properties plus an int mask and a
                // marker. Its parameter types must match the DTO's order and nullability exactly:
                // primitive int and long, and a boxed Int for retryAfter.
                constructorRef = UserBlockedErrorDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, Int::class.javaObjectType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // With mask -1 the constructor applies retryAfter's default, and the trailing null
            // fills the marker parameter. Required fields are checked in declaration order, so the
            // first missing one is the one reported.
            return constructorRef!!.newInstance(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    message,
                    errors ?: throw Util.missingProperty("errors", "errors", reader),
                    errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
                    retryAfter,
                    timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserBlockedErrorDto?) {
        // A null value is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the same order as options and use the JSON names error_code and retry_after.
        // How a null message or retryAfter appears depends on the writer's null settings.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value_.errors)
        writer.name("error_code")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("retry_after")
        nullableIntAdapter.toJson(writer, value_.retryAfter)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
