/*
 * Player control buttons; controlButtonClicked maps each to an interactor call.
 */
package ru.talvitix.android.presentation.audioplayer

enum class ControlButtonType {
    PREVIOUS, PLAY_PAUSE, NEXT
}
