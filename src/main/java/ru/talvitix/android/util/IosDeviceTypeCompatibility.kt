/*
 * Groups integer device-type codes for the pillow, mattress and sleep dot.
 */
package ru.talvitix.android.util

object IosDeviceTypeCompatibility {
    const val PILLOW_TYPE = 3
    const val MATTRESS_TYPE = 38
    const val SLEEPDOT_TYPE = 17
}
