/*
 * Converts PelrerexBindRequest to and from JSON with Moshi, matching keys by their position in
 * options and delegating values to shared String and Int adapters. fromJson reads each key into a
 * local, skips unknown keys and records in mask0 whether side was present. deviceModel and
 * timezone are required. When side is absent, the object is built through Kotlin's
 * default-argument constructor so that side takes its declared default. toJson always writes all
 * three keys.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class PelrerexBindRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexBindRequest>() {

	/**
	 * selectName returns the index in this order: 0 for deviceModel, 1 for timezone, 2 for side,
	 * and -1 for anything else.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("deviceModel", "timezone", "side")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"deviceModel"
	)
	/**
	 * One Int adapter serves both timezone and side.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.javaPrimitiveType!!,
		emptySet(),
		"timeZone"
	)

	@Volatile
	private var constructorRef: Constructor<PelrerexBindRequest>? = null

	override fun fromJson(reader: JsonReader): PelrerexBindRequest {
		var deviceModel: String? = null
		var timeZone: Int? = null
		var side: Int? = 0
		// Each set bit marks a constructor parameter whose default should apply; only bit 2 (side)
		// is ever cleared.
		@Suppress("NAME_SHADOWING") var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null throws here, while a missing key is caught after the loop;
				// a repeated key keeps its last value.
				0 -> deviceModel = stringAdapter.fromJson(reader)
					?: throw unexpectedNull("deviceModel", "deviceModel", reader)
				1 -> {
					timeZone = intAdapter.fromJson(reader)
						?: throw unexpectedNull("timeZone", "timezone", reader)
				}
				2 -> {
					side = intAdapter.fromJson(reader)
						?: throw unexpectedNull("side", "side", reader)
					// Value is present, so turn off its default bit
					mask0 = mask0 and 0xFFFFFFFB.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -1 with bit 2 cleared is -5, meaning side was present and the plain constructor can be
		// called; for example, {"deviceModel":"a","timezone":10800,"side":1} leaves mask0 at -5.
		if (mask0 == -5) {
			if (deviceModel == null) {
				throw missingProperty("deviceModel", "deviceModel", reader)
			}
			if (timeZone == null) {
				throw missingProperty("timeZone", "timezone", reader)
			}

			@Suppress("UNCHECKED_CAST")
			return PelrerexBindRequest(
				deviceModel = deviceModel,
				timeZone = timeZone as Int,
				side = side as Int
			)
		}
		// Reached when side is absent, as in {"deviceModel":"a","timezone":10800}: mask0 stays -1
		// and goes to the constructor with the extra mask and marker parameters, which substitutes
		// side's default of 0.
		val localConstructor: Constructor<PelrerexBindRequest> = this.constructorRef ?: PelrerexBindRequest::class.java.getDeclaredConstructor(
			String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
			Util.DEFAULT_CONSTRUCTOR_MARKER
		).also { this.constructorRef = it }
		if (deviceModel == null) {
			throw missingProperty("deviceModel", "deviceModel", reader)
		}
		if (timeZone == null)
			throw missingProperty("timeZone", "timezone", reader)
		return localConstructor.newInstance(
			deviceModel,
			timeZone,
			side,
			mask0,
			null
		)
	}

	override fun toJson(writer: JsonWriter, value: PelrerexBindRequest?) {
		if (value == null) {
			// Null values are rejected, so callers that need null support must wrap this adapter
			// with nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("deviceModel")
		stringAdapter.toJson(writer, value.deviceModel)
		// The Kotlin property timeZone is written under the key timezone.
		writer.name("timezone")
		intAdapter.toJson(writer, value.timeZone)
		writer.name("side")
		intAdapter.toJson(writer, value.side)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(PelrerexBindRequest)"
}
