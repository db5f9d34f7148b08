/*
 * Renders a meditation audio player screen from MeditationPlayerState and forwards every user
 * action to the view model. Each state update goes through updateState and renderState, which
 * picks the inactive or active rendering by the PlayerState subtype. Button clicks and time-bar
 * scrubbing call view-model methods, and while dragging, the position label is updated locally.
 * Cover images load through Glide into one shared target, and lastCoverImageId limits reloads to
 * real cover changes. The scrub listener is attached when the view is created and removed,
 * together with the Glide request, in onDestroyView.
 */
package ru.talvitix.android.presentation.meditations.player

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
import ru.talvitix.android.databinding.FragmentMeditationPlayerBinding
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

class MeditationPlayerFragment :
    BaseFragment<MeditationPlayerViewModel, MeditationPlayerState>(R.layout.fragment_meditation_player) {

    private val binding: FragmentMeditationPlayerBinding by viewBinding(FragmentMeditationPlayerBinding::bind)

    override fun viewModelClass(): Class<MeditationPlayerViewModel> =
        MeditationPlayerViewModel::class.java

    companion object {
        fun newInstance() = MeditationPlayerFragment()
    }

    /**
     * Shared by all scrub gestures; onScrubStart and onScrubStop bracket the drag so the view
     * model knows when a drag begins and ends.
     */
    private val timeBarScrubListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            viewModel.scrubbingStart()
            requireContext().run {
                // The label follows the finger at once instead of waiting for the next state
                // update.
                binding.playerControl.position.newText = getTimeString(position)
            }
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            requireContext().run {
                binding.playerControl.position.newText = getTimeString(position)
            }
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            viewModel.scrubbingStop()
            // A cancelled drag only ends scrubbing and seeks nowhere, so playback keeps its old
            // position.
            if (!canceled) {
                viewModel.seekToTimeBarPosition(position)
            }
        }
    }

    /**
     * One Glide target reused for every cover load, so a new request replaces the previous one on
     * the same target.
     */
    private val replaceCoverTransition = customTarget<Bitmap>(
        {
            // Callbacks can arrive when the fragment has no view, and the binding must not be
            // touched then.
            if (view == null) return@customTarget
            binding.placeholderCover.isVisible = true
            binding.trackCover.isGone = true
        },
        {
            if (view == null) return@customTarget
            binding.placeholderCover.isVisible = true
            binding.trackCover.isGone = true
        },
        { resource, transition ->
            if (view == null) return@customTarget
            binding.placeholderCover.isGone = true
            // Animates the new bitmap into trackCover when Glide supplies a transition; the next
            // line sets the bitmap directly so the cover also shows when transition is null.
            transition?.transition(resource, DrawableImageViewTarget(binding.trackCover))
            binding.trackCover.setImageBitmap(resource)
            binding.trackCover.isVisible = true
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waterMark.setThrottledClickListener {
            requireContext()
            viewModel.waterMarkClicked()
        }
        binding.close.setThrottledClickListener { viewModel.backPressed() }
        binding.openPlaylist.setThrottledClickListener { viewModel.openPlaylistClicked() }
        initPlayerControlView()
    }

    override fun onDestroyView() {
        // Cancels any cover request still running so its callbacks do not reach a destroyed view.
        Glide.with(this).clear(replaceCoverTransition)
        // Back to the sentinel, so the next view loads its cover even if the track is unchanged.
        lastCoverImageId = -1L
        // The time bar belongs to the view being destroyed, so its listener is detached here.
        binding.playerControl.timeBar.removeListener(timeBarScrubListener)
        super.onDestroyView()
    }

    private fun initPlayerControlView() = binding.playerControl.run {
        previous.setOnClickListener { viewModel.controlButtonClicked(MeditationControlButtonType.PREVIOUS) }
        rewindBack.setOnClickListener { viewModel.controlButtonClicked(MeditationControlButtonType.REWIND_BACK) }
        playPause.setOnClickListener { viewModel.controlButtonClicked(MeditationControlButtonType.PLAY_PAUSE) }
        rewindForward.setOnClickListener { viewModel.controlButtonClicked(MeditationControlButtonType.REWIND_FORWARD) }
        next.setOnClickListener { viewModel.controlButtonClicked(MeditationControlButtonType.NEXT) }
        timeBar.addListener(timeBarScrubListener)
    }

    override fun setupStatusBar() {
        // Posted to the handler, so the colours are applied after the current message has
        // finished.
        handler.post {
            setupStatusBar(R.color.player_statusbar_color, false)
        }
    }

    override fun setupNavigationBar() {
        handler.post {
            setupNavigationBar(R.color.player_background)
        }
    }

    override fun handleInsets() {
        // Pushes the close button below the status bar by adding the inset as a margin.
        binding.close.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun updateState(state: MeditationPlayerState) {
        renderState(state)
    }

    private fun renderState(state: MeditationPlayerState) {
        when (val audioPlayer = state.audioPlayer) {
            is PlayerState.Inactive -> renderInactiveState()
            is PlayerState.Active -> renderActiveState(audioPlayer)
        }.exhaustive
    }

    private fun renderInactiveState() {
        binding.placeholderCover.setImageResource(R.drawable.img_audio_player_cover)
        binding.placeholderCover.isVisible = true
        binding.waterMark.isGone = true
        binding.playerControl.run {
            title.isGone = true
            description.isGone = true
            playPause.updatePlayPauseButton(true)
            previous.updateButton(false)
            next.updateButton(false)
            timeBar.run {
                isEnabled = false
                // C.TIME_UNSET clears the time bar, and the labels below are formatted from the
                // same value.
                setPosition(C.TIME_UNSET)
                setBufferedPosition(C.TIME_UNSET)
                setDuration(C.TIME_UNSET)
            }
            requireContext().run {
                position.newText = getTimeString(C.TIME_UNSET)
                duration.newText = getTimeString(C.TIME_UNSET)
            }
        }
    }

    // Index 0 holds the disabled alpha, index 1 the enabled one
    private val buttonStateAlpha: List<Float> by lazy {
        listOf(
            resources.getInteger(R.integer.player_button_opacity_percentage_disabled).toFloat() / 100f,
            resources.getInteger(R.integer.player_button_opacity_percentage_enabled).toFloat() / 100f,
        )
    }

    private fun renderActiveState(state: PlayerState.Active) {
        val track = state.currentTrack
        renderWaterMark(binding.waterMark, track.sourceName)
        binding.playerControl.run {
            // Title and description come in several languages and are resolved with the state's
            // current language.
            title.newText = track.title.toCurrentLocaleString(state.currentLanguage)
            title.isVisible = true
            description.newText = track.description.toCurrentLocaleString(state.currentLanguage)
            description.isVisible = true
            playPause.updatePlayPauseButton(state.enablePlayPause)
            previous.updateButton(state.enablePrevious)
            next.updateButton(state.enableNext)
            timeBar.run {
                // Seeking is enabled or disabled per state, which also blocks scrubbing when it is
                // not allowed.
                isEnabled = state.enableSeeking
                setPosition(state.currentPosition)
                setBufferedPosition(state.currentBufferedPosition)
                setDuration(state.duration)
            }
            requireContext().run {
                position.newText = getTimeString(state.currentPosition)
                // The label uses the track's duration, while the bar uses state.duration.
                duration.newText = getTimeString(track.duration)
            }
        }

        val newCoverImageId = track.imageMedium.id
        // Reloading only on a new image id keeps the cover from flickering on every position
        // update.
        if (lastCoverImageId != newCoverImageId) {
            lastCoverImageId = newCoverImageId
            Glide.with(this)
                .asBitmap()
                .load(storageFileUrl(newCoverImageId))
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(replaceCoverTransition)
        }

    }

    /**
     * -1 means no cover has been loaded for the current view.
     */
    private var lastCoverImageId: Long = -1L

    private fun ImageButton.updatePlayPauseButton(enabled: Boolean) {
        // true shows the pause icon, false the play icon.
        if (enabled) {
            setImageResource(R.drawable.ic_player_pause)
        } else {
            setImageResource(R.drawable.ic_player_play)
        }
    }

    private fun renderWaterMark(view: TextView, sourceName: String) {
        // An empty source name hides the watermark instead of showing an empty label.
        if (sourceName.isNotEmpty()) {
            view.newText = sourceName
            view.isVisible = true
        } else {
            view.isGone = true
        }
    }

    private fun ImageButton.updateButton(enabled: Boolean) {
        isEnabled = enabled
        // compareTo(false) maps false to 0 and true to 1, picking the disabled or enabled alpha
        // from buttonStateAlpha.
        alpha = buttonStateAlpha[enabled.compareTo(false)]
    }


}
