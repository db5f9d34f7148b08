/*
 * Maps integer response codes to named statuses.
 */
package ru.talvitix.android.domain.pelrerex

enum class PelrerexResponseStatus(val value: Int?) {
    SUCCESS(0),
    DEVICE_IS_OFF_LINE(1),
    SERVER_ERROR(2),
    TIME_OUT(3),
    DEVICE_DOES_NOT_EXIST(4),
    RESOURCE_DOES_NOT_EXIST(5),
    UNKNOWN(6);

    companion object {
        /**
         * Null or any code without a match, such as 9, falls back to UNKNOWN.
         */
        fun findByValue(value: Int?): PelrerexResponseStatus {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
