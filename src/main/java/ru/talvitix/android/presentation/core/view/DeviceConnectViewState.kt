/*
 * Two states of the device search view; fromAttr maps 0 to Connecting and every other integer to
 * NotFound.
 */
package ru.talvitix.android.presentation.core.view

sealed class DeviceConnectViewState {
    object Connecting : DeviceConnectViewState()
    object NotFound : DeviceConnectViewState()

    companion object {
        fun fromAttr(attrValue: Int): DeviceConnectViewState = when (attrValue) {
            0 -> {
                Connecting
            }
            else -> {
                NotFound
            }
        }
    }
}
