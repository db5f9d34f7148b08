/*
 * Preset form state: head and foot values plus the typed name, empty at first.
 */
package ru.talvitix.android.presentation.presetsave

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State

@Parcelize
data class PresetSaveState(
    val head: Int,
    val foot: Int,
    val name: String = ""
) : State
