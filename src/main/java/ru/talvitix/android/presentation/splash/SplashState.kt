/*
 * Splash screen state with one parcelable Idle object that holds no data.
 */
package ru.talvitix.android.presentation.splash

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State

sealed class SplashState : State {
    @Parcelize
    object Idle : SplashState()

}
