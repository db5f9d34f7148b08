/*
 * Selects the first dialog button's background: one of three gradients, or transparent.
 */
package ru.talvitix.android.presentation.core.dialog

enum class DialogButtonType {
    NEUTRAL,

    LOW_LEVEL_WARNING,

    HIGH_LEVEL_WARNING,

    /**
     * Нет дополнительной подцветки
     */
    PLAIN;
}
