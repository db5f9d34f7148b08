/*
 * Adds ten, then rounds to the nearest ten: 23 gives 30, and 25 gives 40.
 */
package ru.talvitix.android.presentation.reports.barchart

object ChartsUtils {
    fun roundToNearestTenPlusTen(num: Int): Int {
        val roundedNumber = Math.round((num + 10) / 10.0) * 10
        return roundedNumber.toInt()
    }
}
