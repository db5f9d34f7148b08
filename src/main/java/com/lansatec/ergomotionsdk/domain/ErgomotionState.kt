package com.lansatec.ergomotionsdk.domain

/**
 * One bed status report: massage as level index and as the raw value, timer in milliseconds.
 */
data class ErgomotionState(
    val bed: Bed,
    val light: Boolean,
    val headMassage: Int,
    val realHeadMassage: Int,
    val footMassage: Int,
    val realFootMassage: Int,
    val maxMassage: Int,
    val position: Position,
    val timer: Long
)
