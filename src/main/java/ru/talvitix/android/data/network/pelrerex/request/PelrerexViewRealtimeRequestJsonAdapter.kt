/*
 * Converts PelrerexViewRealtimeRequest to and from JSON with Moshi. Its single field has no
 * default, so fromJson calls the constructor directly with no mask or reflection. Unknown keys are
 * skipped, a JSON null deviceModel throws unexpectedNull, and a missing one throws missingProperty
 * after the object ends. toJson writes the one key.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PelrerexViewRealtimeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexViewRealtimeRequest>() {

	private val options: JsonReader.Options = JsonReader.Options.of("deviceModel")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
		"deviceModel")

	override fun fromJson(reader: JsonReader): PelrerexViewRealtimeRequest {
		var deviceModel: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Index 0 is deviceModel and -1 is any other key; a repeated deviceModel keeps its
			// last value.
			when (reader.selectName(options)) {
				0 -> {
					deviceModel = stringAdapter.fromJson(reader)
						?: throw unexpectedNull("deviceModel", "deviceModel", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		if (deviceModel == null) {
			throw missingProperty("deviceModel", "deviceModel", reader)
		}
		return PelrerexViewRealtimeRequest(
			deviceModel = deviceModel
		)
	}

	override fun toJson(writer: JsonWriter, value: PelrerexViewRealtimeRequest?) {
		// Null values are rejected, so callers must wrap with nullSafe() to allow null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("deviceModel")
		stringAdapter.toJson(writer, value.deviceModel)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(PelrerexViewRealtimeRequest)"
}
