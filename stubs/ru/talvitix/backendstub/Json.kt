/*
 * Part of the backend stand-in (see BackendStub): JSON in and out with Moshi's untyped adapter
 * (maps, lists, strings, numbers, booleans), and the accessors the stand-in reads them with.
 */
package ru.talvitix.backendstub

import com.squareup.moshi.Moshi

typealias Obj = Map<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Whole numbers come back as Long, so ids and times keep their type. */
    fun parse(text: String): Any? = norm(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 9e15) v.toLong() else v
        is Map<*, *> -> v.entries.associate { it.key as String to norm(it.value) }
        is List<*> -> v.map { norm(it) }
        else -> v
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Obj = this as? Obj ?: throw Fail(400, mapOf("message" to "object expected"))

fun Obj.obj(key: String): Obj = this[key].obj()

@Suppress("UNCHECKED_CAST")
fun Obj.objs(key: String): List<Obj> = (this[key] as? List<Obj>).orEmpty()

fun Obj.long(key: String): Long? = (this[key] as? Number)?.toLong()
fun Obj.int(key: String): Int? = (this[key] as? Number)?.toInt()
fun Obj.str(key: String): String? = this[key] as? String

/** A text of the data files: one string, or one per locale ({"EN": …, "RU": …}), English as fallback. */
fun Any?.tr(locale: String): String = when (this) {
    is Map<*, *> -> (this[locale] ?: this["EN"] ?: this.values.first()) as String
    null -> ""
    else -> toString()
}
