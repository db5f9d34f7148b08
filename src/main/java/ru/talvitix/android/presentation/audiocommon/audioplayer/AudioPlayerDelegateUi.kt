/*
 * Renders a player state into an audio player item view and forwards taps on it to an
 * AudioPlayerClickListener. setOnClickListeners wires the root, play/pause and close views to the
 * matching callbacks once. renderPlayerState is then called for each state. An active state shows
 * the view, cover, progress, play/pause icon and labels. An inactive state only hides the root.
 */
package ru.talvitix.android.presentation.audiocommon.audioplayer

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemAudioPlayerBinding
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.toCurrentLocaleString
import ru.talvitix.android.util.ext.getTimeString

class AudioPlayerDelegateUi(
    private val binding: ItemAudioPlayerBinding,
    private val listener: AudioPlayerClickListener,
) {

    fun setOnClickListeners() {
        binding.root.setOnClickListener { listener.audioPlayerClicked() }
        binding.trackState.playPause.setOnClickListener { listener.audioPlayerPlayPauseClicked() }
        binding.close.setOnClickListener { listener.audioPlayerCloseClicked() }
    }

    /**
     * Inactive leaves the last rendered cover, progress and labels in the views, so the next
     * active state overwrites them all.
     */
    fun renderPlayerState(state: PlayerState) = when (state) {
        is PlayerState.Active -> renderActiveState(state)
        is PlayerState.Inactive -> renderInactiveState()
    }.exhaustive

    /**
     * The cover image is loaded from the storage URL built from the track's icon id, and the
     * header is always hidden.
     */
    private fun renderActiveState(state: PlayerState.Active) = with(binding) {
        root.visibility = View.VISIBLE
        Glide.with(cover)
            .load(storageFileUrl(state.currentTrack.imageIcon.id))
            .into(cover)
        header.visibility = View.GONE
        renderTrackState(state.currentPosition, state.duration, state.enablePlayPause)
        renderLabels(state.currentTrack, state.currentLanguage)
    }

    private fun renderInactiveState() = with(binding){
        root.visibility = View.GONE
    }

    private fun renderTrackState(currentPosition: Long, duration: Long, enablePlayPause: Boolean) = with(binding.trackState){
        root.visibility = View.VISIBLE
        progress.progress = currentPosition.toFloat()
        // Position and maximum both come from the same state, so each render keeps them
        // consistent.
        progress.max = duration.toInt()
        updatePlayPauseIcon(playPause, enablePlayPause)
    }

    private fun renderLabels(track: Track, currentLanguage: Language) = with(binding) {
        title.newText = track.title.toCurrentLocaleString(currentLanguage)
        title.visibility = View.VISIBLE
        // This label shows the whole track length from the track itself, not the playback position
        // from the state.
        duration.newText = duration.context.getTimeString(track.duration)
        duration.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Lives in the companion so other screens can reuse it without an instance; true selects
         * the stop drawable, false the play drawable.
         */
        fun updatePlayPauseIcon(view: ImageView, enabled: Boolean) {
            if (enabled) {
                view.setImageResource(R.drawable.ic_player_stop_mini)
            } else {
                view.setImageResource(R.drawable.ic_player_play_mini)
            }
        }
    }
}
