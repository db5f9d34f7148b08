/*
 * Singleton parcelable state, since this screen tracks no data.
 */
package ru.talvitix.android.presentation.sleepdevicesinfo

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
object SleepDevicesInfoState : State
