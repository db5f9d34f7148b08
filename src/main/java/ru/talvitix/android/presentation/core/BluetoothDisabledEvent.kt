/*
 * Event posted for a disabled-Bluetooth error; request code defaults to 1014.
 */
package ru.talvitix.android.presentation.core

data class BluetoothDisabledEvent(val requestCode: Int = 1014) : Event
