/*
 * Shows one meditation album's details: cover, title, description, a list of meditation contents
 * and a list of tracks, all rebuilt from the view model's state in updateState. onViewCreated sets
 * up the cover gradient, measures the album description when the screen params carry an album, and
 * then wires the adapters and click listeners, each of which forwards to the view model. Track
 * rows call the view model directly through the TrackAdapter callbacks. Views are reset on each
 * new state: the loader shows until an album item exists, and the track block switches between the
 * list, placeholders and an error panel.
 */
package ru.talvitix.android.presentation.meditations.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMeditationTracksBinding
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.presentation.audiocommon.AlbumCoverGradientDrawable
import ru.talvitix.android.presentation.audiocommon.adapter.TrackAdapter
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoSuchElementEvent
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem
import ru.talvitix.android.presentation.meditations.details.adapter.MeditationContentAdapter
import ru.talvitix.android.presentation.meditations.details.adapter.MeditationContentItem
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.setTextOrHide
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.textLinesCount
import ru.talvitix.android.util.ext.toCurrentLocaleString
import ru.talvitix.android.util.ext.withInitialArguments

class MeditationTracksFragment :
    BaseFragment<MeditationTracksViewModel, MeditationTracksState>(R.layout.fragment_meditation_tracks) {

    /**
     * The binding is tied to the fragment's view, so it is valid only between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentMeditationTracksBinding::bind)

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to the
     * new RecyclerView in initBinding.
     */
    private val meditationContentAdapter by lazy {
        MeditationContentAdapter()
    }

    /**
     * Row clicks, play/pause taps and list changes go straight to the view model through method
     * references.
     */
    private val tracksAdapter: TrackAdapter by lazy {
        TrackAdapter(viewModel::trackClicked, viewModel::playPauseClicked, viewModel::listChanged)
    }

    override fun viewModelClass(): Class<MeditationTracksViewModel> =
        MeditationTracksViewModel::class.java

    /**
     * Adapters are detached before super so the fragment-scoped adapters stop referencing
     * RecyclerViews from the destroyed view.
     */
    override fun onDestroyView() {
        binding.tracksRV.adapter = null
        binding.contentRV.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAlbumCoverGradient()

        // Only params that carry an album item trigger the description measurement; any other
        // params do nothing here.
        when (val params = viewModel.params) {
            is MeditationTracksScreenParams.MeditationTracksScreenParamsWithAlbum -> {
                applyCountLineForDescriptionAlbum(params.albumItem)
            }
            else -> {
            }
        }
        initBinding()
    }

    /**
     * NoSuchElementEvent hides both the content group and the progress indicator, leaving neither
     * visible; every other event falls back to the base handling.
     */
    override fun event(event: Event) {
        when (event) {
            is NoSuchElementEvent -> {
                binding.groupForLoader.isVisible = false
                binding.progress.isVisible = false
            }
            else -> super.event(event)
        }
    }

    /**
     * Counts how many lines the localized description takes at the TextView's current width and
     * passes the count to the view model. A missing description counts as an empty string.
     */
    private fun applyCountLineForDescriptionAlbum(albumItem: MeditationAlbumItem) {
        // Line counting needs a measured width, so it runs at once only when the view is laid out
        // with no pending layout request.
        if (binding.descriptionTV.isLaidOut && !binding.descriptionTV.isLayoutRequested) {
            albumItem.meditationAlbum.album
                .description
                ?.toCurrentLocaleString(albumItem.currentLanguage)
                .orEmpty()
                .let(binding.descriptionTV::textLinesCount)
                .let(viewModel::setDescriptionVisibility)
        } else {
            // Otherwise the count is deferred to the first layout pass.
            binding.descriptionTV.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        oldL: Int,
                        oldT: Int,
                        oldR: Int,
                        oldB: Int
                    ) {
                        // The listener removes itself first, so the count runs once and is not
                        // repeated on later layout changes.
                        view.removeOnLayoutChangeListener(this)
                        albumItem.meditationAlbum.album
                            .description
                            ?.toCurrentLocaleString(albumItem.currentLanguage)
                            .orEmpty()
                            .let(binding.descriptionTV::textLinesCount)
                            .let(viewModel::setDescriptionVisibility)
                    }
                }
            )
        }
    }

    private fun setAlbumCoverGradient() {
        // The gradient drawable is set as the cover's foreground, so it draws over the image Glide
        // loads later.
        binding.albumCover.foreground =
            AlbumCoverGradientDrawable.create(requireContext())
    }

    private fun initBinding() = with(binding) {
        tracksRV.adapter = tracksAdapter
        tracksRV.addItemDecoration(TrackAdapter.tracksItemDecoration(requireContext()))
        // With no item animator, track list updates such as play/pause state changes apply without
        // change animations.
        tracksRV.itemAnimator = null
        contentRV.adapter = meditationContentAdapter
        back.setThrottledClickListener {
            viewModel.backPressed()
        }
        expandButtonLayout.expandButton.setThrottledClickListener {
            viewModel.moreButtonClicked()
        }
        listenButton.setThrottledClickListener {
            viewModel.listenButtonClicked()
        }
        failure.repeat.setThrottledClickListener {
            viewModel.repeatLoadingClicked()
        }
    }

    /**
     * While albumItem is null only the progress indicator shows, and contents and tracks are not
     * rendered.
     */
    override fun updateState(state: MeditationTracksState) {
        binding.run {
            groupForLoader.isVisible = state.albumItem != null
            progress.isVisible = state.albumItem == null

            state.albumItem?.let { meditationAlbumItem ->
                renderAlbum(
                    item = meditationAlbumItem,
                    isDescriptionExpanded = state.isDescriptionExpanded,
                    isMoreButtonVisible = state.isMoreButtonVisible
                )
                renderMeditationContents(state.meditationContents)
                renderTracksState(state.tracksState)
            }
        }
    }

    private fun renderMeditationContents(meditationContents: List<MeditationContentItem>) {
        meditationContentAdapter.setItems(meditationContents)
        // The foreground overlay on the contents list is shown only when there is at least one
        // content item.
        binding.contentForeground.isVisible = meditationContents.isNotEmpty()
    }

    private fun renderTracksState(state: MeditationTracksState.TracksState) {
        when (state) {
            is MeditationTracksState.TracksState.Idle -> {
                setErrorVisibility(false)
                // Leaving the error state restores the details container before the loaded tracks
                // are shown.
                tracksAdapter.setItems(state.tracks)
            }
            is MeditationTracksState.TracksState.Loading -> {
                setErrorVisibility(false)
                // Loading fills the list with placeholder rows from the state instead of clearing
                // it.
                tracksAdapter.setItems(state.getTracksPlaceholders())
            }
            is MeditationTracksState.TracksState.Error -> {
                // Error keeps the adapter's previous items, but setErrorVisibility hides the
                // details container that holds them.
                renderError(state.fail)
            }
        }
    }

    private fun renderError(fail: Async.Fail) {
        setErrorContent(
            fail.title,
            fail.description,
            fail.drawable
        )
        setErrorVisibility(true)
    }

    private fun renderAlbum(
        item: MeditationAlbumItem,
        isDescriptionExpanded: Boolean,
        isMoreButtonVisible: Boolean
    ) = with(binding) {
        val album = item.meditationAlbum.album

        Glide.with(this@MeditationTracksFragment)
            .load(storageFileUrl(album.imageFile.id))
            .into(albumCover)
        // The first space becomes a line break, so "Morning calm" shows as "Morning" over "calm";
        // a name without spaces stays unchanged.
        title.newText = album.name.toCurrentLocaleString(item.currentLanguage).replaceFirst(' ', '\n')
        // A null description goes to setTextOrHide as null.
        descriptionTV.setTextOrHide(
            album.description?.toCurrentLocaleString(item.currentLanguage)
        )

        renderExpandedDescriptionState(isDescriptionExpanded, isMoreButtonVisible)
    }

    /**
     * Переключает видимость содержимого экрана и блока ошибки
     */
    private fun setErrorVisibility(errorVisible: Boolean) {
        binding.detailsContainer.isVisible = !errorVisible
        binding.programTextView.isVisible = !errorVisible
        binding.failure.root.isVisible = errorVisible
    }

    private fun setErrorContent(
        title: String?,
        description: String?,
        drawable: Drawable?
    ) = with(binding) {
        // Null title or description becomes an empty string, and a null drawable clears the image.
        failure.title.newText = title.orEmpty()
        failure.description.newText = description.orEmpty()
        failure.image.setImageDrawable(drawable)
    }

    private fun renderExpandedDescriptionState(
        isDescriptionExpanded: Boolean,
        isMoreButtonVisible: Boolean
    ) = with(binding) {
        // The expand button shows only when the state says so; the line limit below applies either
        // way.
        expandButtonLayout.root.isVisible = isMoreButtonVisible
        descriptionTV.apply {
            // Collapsed shows at most 10 lines; expanded removes the limit.
            maxLines = if (isDescriptionExpanded) Int.MAX_VALUE else 10
        }

        // The arrow icon and label are updated only while the button is visible: an up arrow with
        // R.string.wrap when expanded, a down arrow with R.string.more_detailed when collapsed.
        if (isMoreButtonVisible) {
            expandButtonLayout.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isDescriptionExpanded) R.drawable.ic_dropdown_up else R.drawable.ic_dropdown,
                0
            )

            expandButtonLayout.expandButton.newText = getString(if (isDescriptionExpanded) R.string.wrap else R.string.more_detailed)
        }
    }

    override fun setupStatusBar() {
        // Posted to the handler, so the transparent status bar is applied after the current
        // message finishes rather than at once.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        // Adds the status bar height to the back button's margin so it sits below the status bar.
        binding.back.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    companion object {
        fun newInstance(
            params: MeditationTracksScreenParams
        ): MeditationTracksFragment {
            // Passes the screen params as initial arguments for the view model to read as params.
            return MeditationTracksFragment().withInitialArguments(params)
        }

        /**
         * Creates the fragment without initial arguments.
         */
        fun newInstance(): MeditationTracksFragment {
            return MeditationTracksFragment()
        }
    }
}
