/*
 * Declares the three tap callbacks an audio player view forwards to its host.
 */
package ru.talvitix.android.presentation.audiocommon.audioplayer

interface AudioPlayerClickListener {

    fun audioPlayerClicked()

    fun audioPlayerPlayPauseClicked()

    fun audioPlayerCloseClicked()
}
