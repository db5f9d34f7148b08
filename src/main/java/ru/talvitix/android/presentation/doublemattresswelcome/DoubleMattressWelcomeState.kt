/*
 * The screen holds no changing data, so its state is one parcelable object.
 */
package ru.talvitix.android.presentation.doublemattresswelcome

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
object DoubleMattressWelcomeState : State
