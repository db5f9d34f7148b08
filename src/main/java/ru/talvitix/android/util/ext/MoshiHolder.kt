/*
 * Keeps one shared Moshi instance with Kotlin reflection support, and adds reified helpers on top
 * of it that turn single objects and lists into JSON and back.
 */
package ru.talvitix.android.util.ext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object MoshiHolder {
    val instance: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}


/**
 * Only T's runtime class reaches Moshi, so any type arguments of T are lost, and lists use
 * listToJson instead.
 */
inline fun <reified T> T.toJson(): String =
    MoshiHolder.instance.adapter(T::class.java).toJson(this)

/**
 * Returns null when the text is the JSON literal null, and Moshi throws on malformed input.
 */
inline fun <reified T> String.fromJson(): T? =
    MoshiHolder.instance.adapter(T::class.java).fromJson(this)


inline fun <reified T> List<T>.listToJson(): String =
    MoshiHolder.instance.adapter<List<T>>(listType<T>()).toJson(this)

inline fun <reified T> String.listFromJson(): List<T>? =
    MoshiHolder.instance.adapter<List<T>>(listType<T>()).fromJson(this)


inline fun <reified E> Moshi.listAdapter(elementType: Type = E::class.java): JsonAdapter<List<E>> =
    adapter(listType<E>(elementType))

/**
 * Builds the parameterized List type that Moshi needs in order to choose the element adapter, so
 * listType<String>() yields List<String>.
 */
inline fun <reified E> listType(elementType: Type = E::class.java): Type =
    Types.newParameterizedType(List::class.java, elementType)
