/*
 * Converts Summary to and from a flat JSON object with the keys recordCount, startTime and
 * stopMode. Reading matches each key against a precomputed options table and parses the values
 * with int and long adapters obtained from the Moshi instance. The Summary is built only after the
 * whole object has been consumed. Writing emits the three keys in a fixed order.
 */
package ru.talvitix.android.domain.reports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Summary>() {
   /**
    * Each key's index in this list is what selectName returns, so the when branches in fromJson
    * depend on this order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("recordCount",
                   "startTime",
                   "stopMode")

   /**
    * Used for both recordCount and stopMode.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
                   emptySet(), "recordCount")

   private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
                   emptySet(), "startTime")

   override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Summary").append(')')
        }

   /**
    * A key whose value is JSON null fails at once, and a key that never appears fails after
    * endObject. For example, {"recordCount":1,"startTime":5} throws for the missing stopMode. If a
    * key appears twice, the last value is kept.
    */
   override fun fromJson(reader: JsonReader): Summary = reader.run {
       var recordCount: Int? = null
       var startTime: Long? = null
       var stopMode: Int? = null
       beginObject()
       while (hasNext()) {
           when (selectName(options)) {
               0 -> recordCount = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("recordCount",
                   "recordCount", this)
               1 -> startTime = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("startTime",
                   "startTime", this)
               2 -> stopMode = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("stopMode",
                   "stopMode", this)
               -1 -> {
                 // Unknown name, skip it.
                 skipName()
                 skipValue()
               }
           }
       }
       endObject()
       return Summary(
               recordCount = recordCount ?: throw Util.missingProperty("recordCount", "recordCount",
                   this),
               startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", this),
               stopMode = stopMode ?: throw Util.missingProperty("stopMode", "stopMode", this)
       )
   }

   override fun toJson(writer: JsonWriter, value_: Summary?) {
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.run {
           beginObject()
           name("recordCount")
           intAdapter.toJson(writer, value_.recordCount)
           name("startTime")
           longAdapter.toJson(writer, value_.startTime)
           name("stopMode")
           intAdapter.toJson(writer, value_.stopMode)
           endObject()
       }
   }
}
