/*
 * Common contract for every device: its kind and an id, passable as Parcelable.
 */
package ru.talvitix.android.domain.core

import android.os.Parcelable

interface Device : Parcelable {
    val deviceType: DeviceType
    val deviceId: String
}
