/*
 * Turns a nullable Boolean into a plain one, treating null as false.
 */
package ru.talvitix.android.util.ext

fun Boolean?.orFalse() : Boolean{
    return this ?: false
}
