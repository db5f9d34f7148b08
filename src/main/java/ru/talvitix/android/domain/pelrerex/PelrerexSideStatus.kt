/*
 * Maps integer side codes to named statuses.
 */
package ru.talvitix.android.domain.pelrerex

enum class PelrerexSideStatus(val value: Int?) {
    FREE(0),
    BUSY(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Null or unmatched codes such as 5 give UNKNOWN, as -1 does.
         */
        fun findByValue(value: Int?): PelrerexSideStatus {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
