package com.lansatec.ergomotionsdk.domain

/**
 * Head and foot section positions in the bed's own units (0 is flat).
 */
data class Position(val head: Int, val foot: Int) {

    /**
     * True when both sections stand within IN_TOLERANCE units of the given position.
     */
    fun isIn(other: Position): Boolean =
        kotlin.math.abs(head - other.head) <= IN_TOLERANCE && kotlin.math.abs(foot - other.foot) <= IN_TOLERANCE

    fun coerceIn(max: Position): Position =
        Position(head.coerceIn(0, max.head), foot.coerceIn(0, max.foot))

    private companion object {
        const val IN_TOLERANCE = 2
    }
}
