/*
 * Defines the bed commands as a sealed hierarchy and resolves a custom preset against the current
 * position. createCommand returns every command other than CustomPreset unchanged. A CustomPreset
 * either passes through as flat, is dropped when there is nothing to move, or becomes a
 * CustomPresetWithCount that carries a direction for each axis.
 */
package com.lansatec.ergomotionsdk.domain

fun Command.createCommand(current: Position): Command? {
    when (this) {
        is Command.CustomPreset -> {
            // A target of (0,0) is returned as a plain flat CustomPreset whatever the current
            // position is.
            if (position.head == 0 && position.foot == 0) {
                return Command.CustomPreset(Position(0, 0))
            }
            // Returning null means no command is needed because the bed is already at the target.
            if (current.head == position.head && current.foot == position.foot) {
                return null
            }
            // For example, current head 10 and target 30 gives 10 - 30 = -20, so isHeadUp is true.
            // An axis already at its target gives 0, which reports false.
            val isHeadUp = current.head - position.head < 0
            val isFootUp = current.foot - position.foot < 0
            return Command.CustomPresetWithCount(this.position, isHeadUp, isFootUp)
        }
        else -> return this
    }
}

sealed class Command {
    object FlatPreset : Command()
    object HeadUpPreset : Command()
    object LoungePreset : Command()
    object TVPCPreset : Command()
    object ZeroGPreset : Command()
    object LiftHead : Command()
    object LowerHead : Command()
    object LiftFoot : Command()
    object LowerFoot : Command()
    object MassageHeadAdd : Command()
    object MassageHeadMin : Command()
    object MassageFootAdd : Command()
    object MassageFootMin : Command()
    object MassageHeadAndFootOn : Command()
    object MassageTimer : Command()
    object LightToggle : Command()
    data class CustomPreset(val position: Position) : Command()

    data class HeadUp(val count: Int) : Command()
    data class HeadDown(val count: Int) : Command()

    data class FootUp(val count: Int) : Command()
    data class FootDown(val count: Int) : Command()

    data class CustomPresetWithCount(
        val position: Position,
        val isHeadUp: Boolean,
        val isFootUp: Boolean,
    ) : Command()
}
