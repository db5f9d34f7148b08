/*
 * Single parcelable state object, because the view model never changes it.
 */
package ru.talvitix.android.presentation.deviceconnectsuccess

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
object DeviceConnectSuccessState : State
