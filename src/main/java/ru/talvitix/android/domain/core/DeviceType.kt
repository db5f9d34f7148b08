/*
 * The four kinds of device the app tells apart.
 */
package ru.talvitix.android.domain.core

enum class DeviceType {
    Pillow, SleepDot, Ergomotion, Mattress
}
