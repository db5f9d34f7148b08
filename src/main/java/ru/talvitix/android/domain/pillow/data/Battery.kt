/*
 * Immutable pair of integers, chargingState and quantity, compared by value.
 */
package ru.talvitix.android.domain.pillow.data

data class Battery(val chargingState: Int, val quantity: Int)
