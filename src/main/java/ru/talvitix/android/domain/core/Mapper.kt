/*
 * Converts one type to another; the list overload maps each element in order.
 */
package ru.talvitix.android.domain.core

interface Mapper<From, To> {
    fun map(from: From): To
    fun map(from: List<From>): List<To> = from.map { map(it) }
}
