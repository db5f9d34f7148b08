/*
 * Identifies the meditation player's control buttons: skip, rewind and play/pause.
 */
package ru.talvitix.android.presentation.meditations.player

enum class MeditationControlButtonType {
    PREVIOUS,
    REWIND_BACK,
    PLAY_PAUSE,
    REWIND_FORWARD,
    NEXT;
}
