/*
 * Renders the audio player screen from view model state and sends user input back to the view
 * model. Control buttons, the watermark, info, close and playlist clicks, and scrub events from
 * the media3 TimeBar all call into AudioPlayerViewModel. updateState passes each new
 * AudioPlayerState to the renderer for the inactive or the active player. Cover images load
 * through Glide into one shared custom target, and lastCoverImageId skips a reload when the same
 * image id arrives again. onDestroyView clears that target, resets the id and removes the scrub
 * listener that initPlayerControlView added, so a recreated view starts from scratch.
 */
package ru.talvitix.android.presentation.audioplayer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.ui.TimeBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentAudioPlayerBinding
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.customTarget
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.getTimeString
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString

class AudioPlayerFragment :
    BaseFragment<AudioPlayerViewModel, AudioPlayerState>(R.layout.fragment_audio_player) {

    companion object {
        fun newInstance() = AudioPlayerFragment()
    }

    private val binding by viewBinding(FragmentAudioPlayerBinding::bind)

    /**
     * Scrub start and stop mark the drag for the view model, and while dragging the position label
     * follows the thumb without waiting for new state. The seek is sent only when the drag stops,
     * and only if it was not canceled.
     */
    private val timeBarScrubListener = object : TimeBar.OnScrubListener {

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            viewModel.scrubbingStart()
            binding.playerControl.position.newText = requireContext().getTimeString(position)
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            binding.playerControl.position.newText = requireContext().getTimeString(position)
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            viewModel.scrubbingStop()
            // scrubbingStop runs before this early return, so the view model leaves scrubbing mode
            // even when the drag is canceled.
            if (canceled) return
            viewModel.seekToTimeBarPosition(position)
        }
    }

    /**
     * One target serves every cover load, so a new Glide load into it replaces the previous
     * request. Each callback returns early when view is null because Glide can call back after the
     * view is gone, and it must not touch binding then. A failed or cleared load shows the
     * placeholder again.
     */
    private val replaceCoverTransition = customTarget<Bitmap>(
        loadFailed = {
            if (view == null) return@customTarget
            binding.placeholderCover.isVisible = true
            binding.trackCover.isVisible = false
        },
        loadCleared = {
            if (view == null) return@customTarget
            binding.placeholderCover.isVisible = true
            binding.trackCover.isVisible = false
        },
        resourceReady = { resource, transitionFactory ->
            if (view == null) return@customTarget
            binding.placeholderCover.isGone = true
            transitionFactory?.transition(
                resource,
                DrawableImageViewTarget(binding.trackCover)
            )
            binding.trackCover.setImageBitmap(resource)
            binding.trackCover.isVisible = true
        }
    )

    override fun viewModelClass() = AudioPlayerViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waterMark.setThrottledClickListener {
            requireContext()
            viewModel.waterMarkClicked()
        }
        binding.info.setOnClickListener { viewModel.infoClicked() }
        binding.close.setThrottledClickListener { viewModel.backPressed() }
        binding.openPlaylist.setThrottledClickListener { viewModel.openPlaylistClicked() }
        initPlayerControlView()
    }

    override fun onDestroyView() {
        // Cancels any pending cover load while the view still exists.
        Glide.with(this).clear(replaceCoverTransition)
        lastCoverImageId = -1L
        // This pairs with addListener in initPlayerControlView. The listener is a fragment field,
        // so without this call the old time bar would keep a reference to it.
        binding.playerControl.timeBar.removeListener(timeBarScrubListener)
        super.onDestroyView()
    }

    private fun initPlayerControlView() = with(binding.playerControl) {
        previous.setOnClickListener {
            viewModel.controlButtonClicked(ControlButtonType.PREVIOUS)
        }
        playPause.setOnClickListener {
            viewModel.controlButtonClicked(ControlButtonType.PLAY_PAUSE)
        }
        next.setOnClickListener {
            viewModel.controlButtonClicked(ControlButtonType.NEXT)
        }
        timeBar.addListener(timeBarScrubListener)
    }

    override fun setupStatusBar() {
        // Posted to handler, so the colors are applied in a later message rather than during this
        // call.
        handler.post {
            setupStatusBar(
                R.color.player_statusbar_color,
                false
            )
        }
    }

    override fun setupNavigationBar() {
        handler.post { setupNavigationBar(R.color.player_background) }
    }

    override fun handleInsets() {
        binding.close.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun updateState(state: AudioPlayerState) = renderState(state)

    /**
     * Picks the renderer by the PlayerState subtype of the current state.
     */
    private fun renderState(state: AudioPlayerState) {
        when (val audioPlayer = state.audioPlayer) {
            is PlayerState.Inactive -> renderInactiveState()
            is PlayerState.Active -> renderActiveState(audioPlayer)
        }.exhaustive
    }

    /**
     * Passing C.TIME_UNSET for position, buffered position and duration clears the time bar. Both
     * labels show the time string that getTimeString returns for TIME_UNSET.
     */
    private fun renderInactiveState() = with(binding) {
        placeholderCover.setImageResource(R.drawable.img_audio_player_cover)
        placeholderCover.isVisible = true
        waterMark.isVisible = false
        playerControl.title.isVisible = false
        playerControl.description.isVisible = false
        updatePlayPauseButton(playerControl.playPause, isEnabled = true)
        updateButton(playerControl.previous, isEnabled = false)
        updateButton(playerControl.next, isEnabled = false)
        playerControl.timeBar.isEnabled = false
        playerControl.timeBar.setPosition(C.TIME_UNSET)
        playerControl.timeBar.setBufferedPosition(C.TIME_UNSET)
        playerControl.timeBar.setDuration(C.TIME_UNSET)
        playerControl.position.newText = requireContext().getTimeString(C.TIME_UNSET)
        playerControl.duration.newText = requireContext().getTimeString(C.TIME_UNSET)
    }

    /**
     * Title and description are localized with state.currentLanguage. The time bar takes its
     * length from state.duration, while the duration label uses the track's own duration.
     */
    private fun renderActiveState(state: PlayerState.Active) = with(binding) {
        val currentTrack = state.currentTrack

        renderWaterMark(waterMark, currentTrack.sourceName)

        with(playerControl) {
            title.newText = currentTrack.title.toCurrentLocaleString(state.currentLanguage)
            title.isVisible = true
            description.newText = currentTrack.description.toCurrentLocaleString(state.currentLanguage)
            description.isVisible = true
            updatePlayPauseButton(playPause, isEnabled = state.enablePlayPause)
            updateButton(previous, isEnabled = state.enablePrevious)
            updateButton(next, isEnabled = state.enableNext)

            timeBar.isEnabled = state.enableSeeking
            timeBar.setPosition(state.currentPosition)
            timeBar.setBufferedPosition(state.currentBufferedPosition)
            timeBar.setDuration(state.duration)
            position.newText = requireContext().getTimeString(state.currentPosition)
            duration.newText = requireContext().getTimeString(currentTrack.duration)
        }

        // Update cover
        if (lastCoverImageId != currentTrack.imageMedium.id) {
            // For example, two active states in a row with image id 42 start only one Glide load,
            // and a later state with a different id starts another.
            lastCoverImageId = currentTrack.imageMedium.id
            Glide.with(this@AudioPlayerFragment)
                .asBitmap()
                .load(storageFileUrl(currentTrack.imageMedium.id))
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(replaceCoverTransition)
        }
    }

    /**
     * Shows the pause icon when the flag is true and the play icon otherwise. Unlike updateButton,
     * it leaves the enabled flag and alpha unchanged.
     */
    private fun updatePlayPauseButton(button: ImageButton, isEnabled: Boolean) {
        if (isEnabled) button.setImageResource(R.drawable.ic_player_pause)
        else button.setImageResource(R.drawable.ic_player_play)
    }

    /**
     * An empty source name hides the watermark with isGone, so it takes no layout space.
     */
    private fun renderWaterMark(view: TextView, sourceName: String) {
        when {
            sourceName.isNotEmpty() -> {
                view.newText = sourceName
                view.isVisible = true
            }
            else -> view.isGone = true
        }
    }

    /**
     * Index 0 holds the disabled alpha and index 1 the enabled alpha. Integer percentages are
     * divided by 100, so 40 gives 0.4. The list is lazy, so resources are read on the first
     * updateButton call.
     */
    private val buttonStateAlpha by lazy {
        listOf(
            resources.getInteger(R.integer.player_button_opacity_percentage_disabled) / 100.0F,
            resources.getInteger(R.integer.player_button_opacity_percentage_enabled) / 100.0F
        )
    }

    private fun updateButton(button: ImageButton, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        button.alpha = buttonStateAlpha[if (isEnabled) 1 else 0]
    }

    /**
     * -1L matches no image id, so the first active state always loads a cover. It is reset when
     * the view is destroyed, so a recreated view loads the cover again.
     */
    private var lastCoverImageId = -1L
}
