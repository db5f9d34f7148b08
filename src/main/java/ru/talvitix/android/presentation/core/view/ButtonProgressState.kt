/*
 * Four states the progress button maps to enabled and spinner flags.
 */
package ru.talvitix.android.presentation.core.view

enum class ButtonProgressState {
    ACTIVE,
    PROGRESS,
    NONACTIVE,
    PHONE_BLOCK
}
