/*
 * Pairs a device id with its software version, which defaults to empty.
 */
package ru.talvitix.android.domain.ergomotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErgomotionConfig(
    val deviceId: String,
    val softwareVersion: String = ""
) : Parcelable
