/*
 * Singleton state for the welcome screen, which has no fields.
 */
package ru.talvitix.android.presentation.welcome

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
object WelcomeState : State
