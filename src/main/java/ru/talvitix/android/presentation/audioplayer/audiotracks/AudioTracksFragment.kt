/*
 * Shows one album's header and its track list by rendering each AudioTracksState that the view
 * model pushes through updateState. renderAlbum fills the header. renderTracks fills the list with
 * shimmer placeholders, real tracks or a failure panel, depending on the Async value. Clicks on
 * back, info, retry and track rows are forwarded to the view model. The adapter's listChanged
 * callback runs trackListPostChanged, which reads the flag that renderTracks sets, so the
 * fall-down layout animation plays when tracks replace shimmers or fill an empty list.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentAudioTracksBinding
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.presentation.audiocommon.AlbumCoverGradientDrawable
import ru.talvitix.android.presentation.audiocommon.adapter.TrackAdapter
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoSuchElementEvent
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.slideInVertical
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.toCurrentLocaleString
import ru.talvitix.android.util.ext.withInitialArguments

class AudioTracksFragment : BaseFragment<AudioTracksViewModel, AudioTracksState>(R.layout.fragment_audio_tracks) {

    companion object {

        fun newInstance(params: AudioTracksScreenParams): AudioTracksFragment {
            return AudioTracksFragment()
                .withInitialArguments(params)
        }

        fun newInstance(): AudioTracksFragment {
            return AudioTracksFragment()
        }
    }

    private val binding by viewBinding(FragmentAudioTracksBinding::bind)

    /**
     * Set by renderTracks before setItems and consumed by trackListPostChanged, which clears it
     * once the animation is scheduled so later list changes don't replay it.
     */
    private var shouldAnimateTrackList = false

    /**
     * True while the adapter holds placeholder cells, so the next successful load is animated even
     * though the adapter is not empty.
     */
    private var lastTracksWereShimmers: Boolean = false

    /**
     * Id of the album last rendered; the slide-in runs only when this changes, not on every state
     * update.
     */
    private var lastAlbumId: Long? = null

    private val trackAdapter by lazy {
        TrackAdapter(
            trackClicked = { trackIndex -> viewModel.trackClicked(trackIndex) },
            playPauseClicked = { trackIndex -> viewModel.playPauseClicked(trackIndex) },
            listChanged = { trackListPostChanged() }
        )
    }

    override fun viewModelClass(): Class<AudioTracksViewModel> {
        return AudioTracksViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBinding()
        initTrackListView()

        setCoverGradient()
    }

    private fun setCoverGradient() {
        binding.albumCover.foreground = AlbumCoverGradientDrawable.create(context = requireContext())
    }

    private fun initBinding() = with(binding) {
        back.setOnClickListener { viewModel.backPressed() }
        info.setOnClickListener { viewModel.infoClicked() }
        failure.repeat.setOnClickListener { viewModel.retryClicked() }

        // add divider
        trackList.addItemDecoration(TrackAdapter.tracksItemDecoration(requireContext()))
    }

    /**
     * Request code 1018 confirms the unauthorized dialog; any other code goes to the base
     * handling.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1018 -> {
                viewModel.unauthorizedConfirmed()
            }
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    /**
     * A NoSuchElementEvent hides both the album content and the loader.
     */
    override fun event(event: Event) {
        when (event) {
            is NoSuchElementEvent -> with(binding) {
                groupForLoader.isVisible = false
                progress.isVisible = false
            }
            else -> super.event(event)
        }
    }

    /**
     * The loader shows until an album item exists. Tracks are rendered only together with the
     * album because their shimmer count comes from album.trackCount.
     */
    override fun updateState(state: AudioTracksState) = with(binding) {
        groupForLoader.isVisible = state.albumItem != null
        progress.isVisible = state.albumItem == null

        if (state.albumItem != null) {
            renderAlbum(state.albumItem)
            renderTracks(state.tracks, state.albumItem.album.trackCount)
        }
    }

    private fun renderAlbum(item: AlbumItem) = with(binding) {
        val album = item.album
        val currentLanguage = item.currentLanguage

        title.newText = album.name.toCurrentLocaleString(currentLanguage)

        val albumDescription = album.description?.toCurrentLocaleString(currentLanguage)
        // This visibility also decides below whether the description joins the slide-in.
        description.isVisible = albumDescription != null
        albumDescription?.let {
            description.newText = it
        }

        // The first album, or a different one, slides in its title, cover and a visible
        // description with a 400 ms duration and a -24 dp offset.
        if (lastAlbumId == null || lastAlbumId != album.id) {
            buildList<View> {
                add(title)
                add(albumCover)
                if (description.isVisible) add(description)
            }
                .forEach { it.slideInVertical(duration = 400, offsetDp = -24f) }

            lastAlbumId = album.id
        }

        val imageUrl = storageFileUrl(album.imageFile.id)
        // The view tag holds the last loaded URL, so repeated states with the same cover don't
        // restart the Glide load.
        if (albumCover.tag != imageUrl) {
            albumCover.tag = imageUrl

            Glide.with(albumCover)
                .load(imageUrl)
                .into(albumCover)
        }
    }

    private fun renderTracks(tracksAsync: Async<List<TrackItem>>, countTrack: Int) = with(binding) {
        when (tracksAsync) {
            is Async.Success -> {
                val tracks = tracksAsync()
                // Example: shimmers are shown and then 5 tracks arrive, giving true. Tracks are
                // already shown and a refreshed list arrives, giving false. An empty list gives
                // false.
                shouldAnimateTrackList = when {
                    !lastTracksWereShimmers && trackAdapter.itemCount > 0 -> false
                    tracks.isEmpty() -> false
                    else -> true
                }

                trackAdapter.setItems(tracks)
                failure.root.isVisible = false
                lastTracksWereShimmers = false
            }

            is Async.Fail -> {
                // On failure the list is cleared and the failure panel shows the error's title,
                // description and image.
                trackAdapter.setItems(emptyList())
                failure.title.newText = tracksAsync.title
                failure.description.newText = tracksAsync.description
                failure.image.setImageDrawable(tracksAsync.drawable)
                failure.root.isVisible = true
                lastTracksWereShimmers = false
            }

            else -> {
                failure.root.isVisible = false
                // Any other Async state shows one shimmer per album track; for example, a
                // trackCount of 8 gives 8 placeholder rows.
                trackAdapter.setItems(List(countTrack) { ShimmerTrackCell() })
                lastTracksWereShimmers = true
            }
        }
    }

    override fun setupStatusBar() {
        handler.post { setupStatusBar(R.color.transparent, applyLightTheme = false) }
    }

    override fun handleInsets() {
        // Only the back button gets a status-bar margin, which keeps it clear of the transparent
        // status bar.
        binding.back.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    private fun initTrackListView() {
        binding.trackList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = trackAdapter
            // Item animations are off, so list changes appear at once; the layout animation below
            // runs only when scheduleLayoutAnimation is called.
            itemAnimator = null

            // fall down items in the view
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        }
    }

    private fun trackListPostChanged() {
        // Nothing is scheduled for an empty list, and resetting the flag makes the animation run
        // at most once per renderTracks decision.
        if (shouldAnimateTrackList && trackAdapter.itemCount != 0) {
            binding.trackList.scheduleLayoutAnimation()
            shouldAnimateTrackList = false
        }
    }
}
