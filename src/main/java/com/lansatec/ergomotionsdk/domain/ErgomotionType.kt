package com.lansatec.ergomotionsdk.domain

/**
 * Bed models the SDK knows; the name is stored as text by the app (valueOf reads it back).
 */
enum class ErgomotionType {
    ERGOMOTION_633,
    ERGOMOTION_180_x_200,
    ERGOMOTION_ELEMENT
}

fun Bed.type(): ErgomotionType = when (this) {
    is Bed.Ergomotion180x200 -> ErgomotionType.ERGOMOTION_180_x_200
    is Bed.Element -> ErgomotionType.ERGOMOTION_ELEMENT
    else -> ErgomotionType.ERGOMOTION_633
}
