/*
 * Screen for browsing alarm tracks in a paged cover carousel, previewing the chosen one through a
 * MediaPlayer, setting its volume, and returning the track id and volume to the activity.
 * View-model states come in through updateState. renderState then refreshes the list, title, pager
 * page and buttons, and finally starts or pauses playback. User actions such as swipes, buttons
 * and the slider are sent to the view model instead of changing the views directly. The player is
 * created on first playback, and onStop saves its position and releases it.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentTrackSelectionBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.smartclock.trackSelection.adapter.TrackSelectionAdapter
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.toCurrentLocaleString
import ru.talvitix.android.util.ext.withInitialArguments
import timber.log.Timber
import kotlin.math.pow

class TrackSelectionFragment : BaseFragment<TrackSelectionViewModel, TrackSelectionState>(
    R.layout.fragment_track_selection
) {

    private val binding: FragmentTrackSelectionBinding by viewBinding {
        FragmentTrackSelectionBinding.bind(it)
    }

    /**
     * Indexed by a Boolean through compareTo(false): index 0 is the disabled alpha and index 1 the
     * enabled alpha, each an integer percentage resource divided by 100.
     */
    private val buttonStateAlpha by lazy {
        listOf(
            resources.getInteger(R.integer.player_button_opacity_percentage_disabled) / 100f,
            resources.getInteger(R.integer.player_button_opacity_percentage_enabled) / 100f,
        )
    }

    private val trackSelectionAdapter: TrackSelectionAdapter by lazy {
        TrackSelectionAdapter()
    }

    /**
     * Null until the first playback and again after onStop releases it, so every use goes through
     * a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun viewModelClass() = TrackSelectionViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe()
        setupCoverPager()
        initBinding()
        setupFragmentResultListener()
    }

    override fun updateState(state: TrackSelectionState) {
        when (state) {
            is TrackSelectionState.Idle -> renderState(state)
            is TrackSelectionState.Initial -> renderState(state)
        }
    }

    override fun event(event: Event) {
        when (event) {
            is TrackSelectionEvent -> {
                when (event) {
                    is TrackSelectionEvent.SubmitTrackEvent -> {
                        // The result goes to the activity's fragment manager with the id and
                        // volume before backPressed closes this screen.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            TRACK_SELECTION_RESULT,
                            bundleOf(
                                TRACK_ID to event.trackId,
                                TRACK_VOLUME to event.trackVolume
                            )
                        )

                        viewModel.backPressed()
                    }
                    // The dialog's close result is handled by the listener registered in
                    // setupFragmentResultListener.
                    TrackSelectionEvent.ShowDialogEvent -> showDialog {
                        TrackSelectionInfoDialog.newInstance()
                    }
                }
            }
            else -> super.event(event)
        }
    }

    /**
     * The Initial state only fills the list and the slider; it leaves the title, pager, buttons
     * and player untouched.
     */
    private fun renderState(state: TrackSelectionState.Initial) {
        trackSelectionAdapter.submitList(state.tracks)
        binding.volumeSlider.value = state.volume
    }

    private fun renderState(state: TrackSelectionState.Idle) {
        trackSelectionAdapter.submitList(state.tracks)

        binding.melodyTitleTv.text =
            state.getCurrentTrack().track.title.toCurrentLocaleString(state.currentLanguage)

        // The callback is detached while the page is set in code, so this programmatic move is not
        // reported back to the view model as a new selection.
        binding.coverPager.run {
            unregisterOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(state.currentPage)
            registerOnPageChangeCallback(pageChangeCallback)
        }

        updatePlayPauseButton(
            binding.playPause,
            state.isPlaying,
        )
        // Previous is enabled only past the first page and next only before the last; with 5
        // tracks on page 4, next is disabled.
        updateButton(binding.previous, state.currentPage > 0)
        updateButton(binding.next, state.currentPage < state.tracks.size - 1)

        // Every Idle render with isPlaying true reloads and restarts the current track.
        renderPlayer(state)
    }

    private fun observe() {
        // Null values and values below 10 are ignored; 55.5 sets the player volume to 0.555 and
        // the label to "55%".
        viewModel.volume.observe(viewLifecycleOwner) { volume ->
            if (volume != null && volume >= 10f) {
                binding.volumeSlider.value = volume
                mediaPlayer?.setVolume(volume / 100.0f, volume / 100.0f)

                binding.volumePercentageTv.text = "${volume.toInt()}%"
            }
        }
    }

    private fun setupFragmentResultListener() {
        // The listener is tied to the view lifecycle, and only a true flag under the key counts as
        // a close.
        childFragmentManager.setFragmentResultListener(
            TrackSelectionInfoDialog.CLOSE_BUTTON_RESULT,
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean(TrackSelectionInfoDialog.CLOSE_BUTTON_RESULT, false)) {
                viewModel.trackSelectionInfoDialogClose()
            }
        }
    }

    /**
     * Forwards page selections to the view model; renderState detaches it while moving the pager
     * itself.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(page = position)
        }
    }

    private fun setupCoverPager() {
        binding.coverPager.run {
            adapter = trackSelectionAdapter
            // Keeps up to 3 pages on each side attached, so the covers stacked behind the current
            // one are drawn.
            offscreenPageLimit = 3

            setPageTransformer { page: View, offset: Float ->
                // Polynomial fade-out for the covers stacked behind the current one
                val alphaAnim = if (offset < 3) {
                    // The quartic gives 1 at offset 0, 1 at offset 1, 0.6 at offset 2 and 0 at
                    // offset 3, so it meets the else branch without a jump.
                    1f * offset.toDouble().pow(4).toFloat() / 40f -
                            7f * offset.toDouble().pow(3).toFloat() / 60f -
                            1f * offset.toDouble().pow(2).toFloat() / 40f +
                            7f * offset / 60f + 1f
                } else {
                    0f
                }

                // Only the current page and those to its right are transformed; at offset 1,
                // scaleY is 0.92 and translationX is about -0.91 of the width, which stacks the
                // page behind the current cover.
                if (offset >= 0f) {
                    page.scaleY = 1f - 0.08f * offset
                    page.translationX = -page.width * offset / 1.1f
                    page.alpha = alphaAnim
                }
            }
        }
    }

    private fun initBinding() {
        binding.back.setThrottledClickListener { viewModel.backPressed() }
        binding.info.setThrottledClickListener { viewModel.onInfoClick() }

        binding.selectMelodyButton.setThrottledClickListener { viewModel.selectMelody() }

        // The fromUser check stops values set in code, from observe or renderState, from being
        // sent back to the view model.
        binding.volumeSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) viewModel.setVolume(value)
        }

        binding.previous.setOnClickListener {
            viewModel.previousTrackClicked()
        }
        binding.playPause.setThrottledClickListener {
            // Passes the player's current position, or 0 when no player exists.
            viewModel.playPauseClicked(mediaPlayer?.currentPosition ?: 0)
        }
        binding.next.setOnClickListener {
            viewModel.nextTrackClicked()
        }
    }

    private fun renderPlayer(state: TrackSelectionState.Idle) {
        if (state.isPlaying) {
            // Falls back to 50 percent while the view model has no volume.
            val volume = viewModel.volume.value ?: 50f
            startMediaPlayer(
                state.getCurrentTrack().track.id,
                state.trackPositionInMillis,
                volume,
            )
        } else {
            mediaPlayer?.pause()
        }
    }

    /**
     * Stops and resets any existing player so a new source can be set, then resolves the raw
     * resource named "alarm_track_<id>". Any exception from the lookup, setDataSource or prepare
     * is caught, the player is reset, and the trace is logged at debug level.
     */
    private fun startMediaPlayer(id: Long, position: Int, volume: Float) {
        mediaPlayer?.stop()
        mediaPlayer?.reset()

        try {
            val trackId = resources.getIdentifier(
                "alarm_track_$id",
                "raw",
                requireContext().packageName,
            )

            val soundUri = Uri.parse("android.resource://${requireContext().packageName}/$trackId")
            if (mediaPlayer == null) {
                mediaPlayer = createMediaPlayer()
            }

            startMediaPlayer(volume, soundUri)
        } catch (e: Exception) {
            mediaPlayer?.reset()
            Timber.d("TrackSelectionFragment ${e.stackTraceToString()}")
        }
    }

    /**
     * Does nothing if no player exists. prepare runs synchronously before start, and the 0–100
     * volume is scaled to 0–1 for both channels.
     */
    private fun startMediaPlayer(volume: Float, soundUri: Uri) {
        mediaPlayer?.let {
            it.setDataSource(requireContext(), soundUri)
            it.setVolume(volume / 100.0f, volume / 100.0f)
            it.prepare()
            it.start()
        }
    }

    /**
     * Audio attributes are set on creation, before any data source, marking playback as an alarm
     * with music content.
     */
    private fun createMediaPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )
        }
    }

    private fun updatePlayPauseButton(button: ImageButton, enabled: Boolean) {
        when (enabled) {
            true -> button.setImageResource(R.drawable.ic_player_pause)
            false -> button.setImageResource(R.drawable.ic_player_play)
        }
    }

    private fun updateButton(button: ImageButton, enabled: Boolean) {
        button.isEnabled = enabled
        // compareTo(false) yields 1 for true and 0 for false, which picks the alpha index.
        button.alpha = buttonStateAlpha[enabled.compareTo(false)]
    }

    /**
     * The position goes to the view model before release so a later render can resume from it.
     * Clearing the field makes the next playback create a fresh player.
     */
    override fun onStop() {
        super.onStop()

        mediaPlayer?.let { mp ->
            viewModel.setTrackPosition(mp.currentPosition)
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun setupStatusBar() {
        // Posted to the handler so the status bar setup runs on a later message-queue pass, not
        // immediately.
        handler.post {
            setupStatusBar(R.color.colorPrimaryDeepDark, applyLightTheme = false)
        }
    }

    override fun handleInsets() {
        // Adds the status-bar inset to the back button's margin.
        binding.back.applyInsetter {
            type(statusBars = true) { margin() }
        }
    }

    companion object {
        /**
         * Packs the screen params into the fragment's arguments through withInitialArguments.
         */
        fun newInstance(
            trackSelectionScreenParams: TrackSelectionScreenParams
        ): TrackSelectionFragment {
            return TrackSelectionFragment().withInitialArguments(
                trackSelectionScreenParams
            )
        }

        /**
         * Keys of the result bundle posted in event.
         */
        const val TRACK_SELECTION_RESULT = "track_selection_result"
        const val TRACK_ID = "track_id"
        const val TRACK_VOLUME = "track_volume"
    }
}
