/*
 * Holds no data: the success screen has one parcelable state.
 */
package ru.talvitix.android.presentation.profile.signupsuccess

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
object SignUpSuccessState : State
