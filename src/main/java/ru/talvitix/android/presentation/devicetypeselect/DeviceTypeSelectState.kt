/*
 * A screen state with no fields, kept as a parcelable singleton.
 */
package ru.talvitix.android.presentation.devicetypeselect

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
object DeviceTypeSelectState : State
