/*
 * Shows the meditation albums screen as a progress indicator, an error panel with a retry button,
 * or the album list, depending on the state. updateState hands each state to a render method.
 * renderLoading sets lastWasLoading, so the next Idle render can play the fall-down layout
 * animation once. The animation only plays for a non-empty list of at most maxAnimatedItems
 * albums. Album clicks and play/pause taps reach the view model through adapter callbacks, and the
 * back and repeat buttons also call the view model.
 */
package ru.talvitix.android.presentation.meditations.albums

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMeditationAlbumsBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumsAdapter
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.viewBinding

class MeditationAlbumsFragment : BaseFragment<MeditationAlbumsViewModel, MeditationAlbumsState>(
    R.layout.fragment_meditation_albums
) {

    companion object {
        fun newInstance() = MeditationAlbumsFragment()
    }

    private val binding: FragmentMeditationAlbumsBinding by viewBinding { v -> FragmentMeditationAlbumsBinding.bind(v) }

    /**
     * Longer lists skip the entry animation: for example, 25 albums shown right after loading
     * appear without it.
     */
    private val maxAnimatedItems = 20

    /**
     * The adapter is built once per fragment instance and outlives each view, so onDestroyView
     * must detach it.
     */
    private val meditationAlbumsAdapter by lazy { MeditationAlbumsAdapter(viewModel::onAlbumClicked, viewModel::playPauseClicked) }

    /**
     * renderLoading sets this and every other render clears it, so it is true only when the
     * previous state was Loading.
     */
    private var lastWasLoading = false

    private var shouldAnimateList = false

    override fun viewModelClass() = MeditationAlbumsViewModel::class.java

    override fun onDestroyView() {
        // Clearing the adapter keeps the long-lived adapter from holding the RecyclerView of the
        // destroyed view.
        binding.meditationsRV.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initListeners()
    }

    private fun initListeners(): Unit = with(binding) {
        back.setOnClickListener { viewModel.backPressed() }
        failure.repeat.setOnClickListener { viewModel.repeatLoading() }
    }

    private fun initBinding() = with(binding) {
        meditationsRV.adapter = meditationAlbumsAdapter
        // With no item animator, list updates redraw without per-item animations, so the layout
        // animation is the only motion.
        meditationsRV.itemAnimator = null
        meditationsRV.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            meditationsRV.context,
            R.anim.layout_animation_fall_down
        )
    }

    override fun updateState(state: MeditationAlbumsState) {
        when (state) {
            is MeditationAlbumsState.Error -> renderError(state)
            MeditationAlbumsState.Loading -> renderLoading()
            is MeditationAlbumsState.Idle -> renderIdle(state)
        }
    }

    private fun renderError(state: MeditationAlbumsState.Error) {
        setErrorContent(
            title = state.fail.title,
            description = state.fail.description,
            drawable = state.fail.drawable
        )
        setErrorVisibility(true)
        lastWasLoading = false
    }

    private fun renderIdle(state: MeditationAlbumsState.Idle) = with(binding) {
        setErrorVisibility(false)
        // For example, Loading and then Idle with 3 albums gives true. A later Idle with the same
        // albums gives false, because lastWasLoading was already cleared.
        shouldAnimateList = lastWasLoading && state.meditationAlbums.isNotEmpty()
        meditationAlbumsAdapter.setItems(state.meditationAlbums)
        // setErrorVisibility(false) just made the progress indicator visible, so it is hidden
        // again here.
        progress.isGone = true
        meditationsRV.isVisible = true
        noMeditationsGroup.isVisible = state.meditationAlbums.isEmpty()
        subtitle.isVisible = state.meditationAlbums.isNotEmpty()
        if (shouldAnimateList && meditationAlbumsAdapter.itemCount <= maxAnimatedItems) {
            meditationsRV.scheduleLayoutAnimation()
        }
        lastWasLoading = false
    }

    private fun renderLoading() = with(binding) {
        setErrorVisibility(false)
        lastWasLoading = true
        // setErrorVisibility(false) showed the list, and this hides it again while loading.
        meditationsRV.isVisible = false
        progress.isVisible = true
    }

    /**
     * The list and the progress indicator are toggled together, so callers adjust one of them
     * afterwards.
     */
    private fun setErrorVisibility(visible: Boolean) = with(binding) {
        meditationsRV.isVisible = !visible
        progress.isVisible = !visible
        failure.root.isVisible = visible
    }

    private fun setErrorContent(title: String, description: String, drawable: Drawable) = with(binding) {
        failure.title.newText = title
        failure.description.newText = description
        failure.image.setImageDrawable(drawable)
    }

    override fun setupStatusBar() {
        // Posting runs the transparent status bar setup on a later pass of the main loop instead
        // of inside this call.
        handler.post { setupStatusBar(R.color.transparent, false) }
    }

    override fun handleInsets(): Unit = with(binding) {
        // Only the back button gets a top margin for the status bar inset.
        back.applyInsetter {
            type(statusBars = true) { margin() }
        }
    }
}
