/*
 * Converts PelrerexUnbindRequest to and from JSON with Moshi. fromJson reads deviceModel and side
 * by their option index and skips unknown keys. It throws on an explicit null or a missing
 * deviceModel. When side is absent, it builds the object through Kotlin's default-argument
 * constructor, cached in constructorRef, so that side gets its declared default. toJson always
 * writes both keys.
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

internal class PelrerexUnbindRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexUnbindRequest>() {

	/**
	 * selectName yields 0 for deviceModel, 1 for side and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("deviceModel", "side")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
		"deviceModel")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
		"side")

	@Volatile
	private var constructorRef: Constructor<PelrerexUnbindRequest>? = null

	override fun fromJson(reader: JsonReader): PelrerexUnbindRequest {
		var deviceModel: String? = null
		var side: Int? = 0
		// Bit 1 stands for side, the second constructor parameter; clearing it turns -1 into -3,
		// which is checked after the loop.
		@Suppress("NAME_SHADOWING") var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					deviceModel = stringAdapter.fromJson(reader)
						?: throw unexpectedNull("deviceModel", "deviceModel", reader)
				}
				1 -> {
					side = intAdapter.fromJson(reader)
						?: throw unexpectedNull("side", "side", reader)
					// Value is present, so turn off its default bit
					mask0 = mask0 and 0xFFFFFFFD.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {"deviceModel":"a","side":2} gives -3 and uses the plain constructor;
		// without side, mask0 stays -1 and the reflective path below applies side's default.
		if (mask0 == -3) {
			if (deviceModel == null) {
				throw missingProperty("deviceModel", "deviceModel", reader)
			}

			@Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
			return PelrerexUnbindRequest(
				deviceModel = deviceModel,
				side = side!!
			)
		}
		// The mask and marker parameters follow the two real ones; the lookup happens once and is
		// reused on later calls.
		val localConstructor: Constructor<PelrerexUnbindRequest> = this.constructorRef
			?: PelrerexUnbindRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				.also { this.constructorRef = it }
		if (deviceModel == null) {
			throw missingProperty("deviceModel", "deviceModel", reader)
		}
		return localConstructor.newInstance(
			deviceModel,
			side,
			mask0,
			null
		)
	}

	override fun toJson(writer: JsonWriter, value: PelrerexUnbindRequest?) {
		// Null values are rejected, so callers must wrap this adapter with nullSafe() to allow
		// them.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("deviceModel")
		stringAdapter.toJson(writer, value.deviceModel)
		writer.name("side")
		intAdapter.toJson(writer, value.side)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(PelrerexUnbindRequest)"
}
