/*
 * Stateless screen state: one shared object with no fields.
 */
package ru.talvitix.android.presentation.pillowtroubleshooting

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State

@Parcelize
object PillowTroubleshootingState : State
