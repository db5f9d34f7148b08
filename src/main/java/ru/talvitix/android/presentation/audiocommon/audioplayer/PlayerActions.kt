/*
 * Mini-player click callbacks, implemented by AudioPlayerDelegateVm for playback and navigation.
 */
package ru.talvitix.android.presentation.audiocommon.audioplayer

interface PlayerActions {
    fun playerClicked()
    fun playPauseClicked()
    fun closeClicked()
}
