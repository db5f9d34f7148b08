package com.lansatec.ergomotionsdk.domain

/**
 * Named massage intensities with the raw value the bed reports for each.
 */
enum class MassageLevel(val level: Int) {
    NONE(0),
    LOW(1),
    MID(3),
    HIGH(6)
}
