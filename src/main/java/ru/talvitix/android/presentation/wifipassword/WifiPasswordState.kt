/*
 * Holds the screen's network name, typed password and done button state. With the defaults, the
 * button starts inactive and both strings are empty.
 */
package ru.talvitix.android.presentation.wifipassword

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class WifiPasswordState(
    val pointName: String = "",
    val password: String = "",
    val doneButtonState: ButtonProgressState = ButtonProgressState.NONACTIVE
) : State
