/*
 * Gives each mattress side an integer code, with NONE as -1.
 */
package ru.talvitix.android.domain.mattress

enum class MattressSide(val value: Int) {
    LEFT(value = 0),
    RIGHT(value = 1),
    NONE(value = -1)
}
