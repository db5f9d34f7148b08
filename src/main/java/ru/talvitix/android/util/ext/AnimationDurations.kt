/*
 * Named millisecond lengths from 250 to 400, exposed as compile-time constants.
 */
package ru.talvitix.android.util.ext

object AnimationDurations {
    const val MS_250 = 250L
    const val MS_270 = 270L
    const val MS_290 = 290L
    const val MS_310 = 310L
    const val MS_330 = 330L
    const val MS_350 = 350L
    const val MS_370 = 370L
    const val MS_400 = 400L
}
