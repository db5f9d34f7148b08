/*
 * Shows the audio album list screen by rendering the view model's album state as a progress
 * spinner, the list, or a failure panel. Each state update goes through renderAlbums, which sets
 * flags that albumListPostChanged reads once the adapter reports its list changed. Through these
 * flags the spinner stays up until the first non-empty list lands in an empty adapter, and the
 * fall-down layout animation runs only for items arriving after a loading state or into an empty
 * list. Album, track state, back and retry clicks are forwarded to the view model.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentAudioAlbumsBinding
import ru.talvitix.android.domain.core.Async
import ru.talvitix.android.domain.core.Async.Fail
import ru.talvitix.android.domain.core.Async.Loading
import ru.talvitix.android.domain.core.Async.Success
import ru.talvitix.android.presentation.audioplayer.audioalbums.adapter.AlbumAdapter
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.newText

class AudioAlbumsFragment : BaseFragment<AudioAlbumsViewModel, AudioAlbumsState>(R.layout.fragment_audio_albums) {

    companion object {
        fun newInstance() = AudioAlbumsFragment()
    }

    override fun viewModelClass(): Class<AudioAlbumsViewModel> = AudioAlbumsViewModel::class.java

    private val binding: FragmentAudioAlbumsBinding by viewBinding(FragmentAudioAlbumsBinding::bind)

    /**
     * Set when the first non-empty list goes into an empty adapter; albumListPostChanged then
     * hides the spinner and clears it.
     */
    private var albumListChanged = false
    /**
     * True from a Loading render until the next Success or Fail render.
     */
    private var lastAlbumsWereLoading = false
    /**
     * Consumed by albumListPostChanged, which clears it once the layout animation is scheduled.
     */
    private var shouldAnimateAlbumList = false

    /**
     * Created once per fragment, so it outlives each view; its listChanged callback drives
     * albumListPostChanged.
     */
    private val albumAdapter by lazy {
        AlbumAdapter(
            albumClicked = { viewModel.albumClicked(it) },
            trackStateClicked = { viewModel.trackStateClicked() },
            listChanged = { albumListPostChanged() }
        )
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes, since the lazily kept adapter outlives it.
        binding.albumList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            back.setOnClickListener { viewModel.backPressed() }
            failure.repeat.setOnClickListener { viewModel.retryClicked() }

            initAlbumListView()
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar(R.color.transparent, false)
    }

    override fun handleInsets() {
        binding.back.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // request code of the unauthorized dialog
            1018 -> viewModel.unauthorizedConfirmed()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun updateState(state: AudioAlbumsState) {
        renderAlbums(state.albums)
    }

    private fun renderAlbums(async: Async<List<AlbumItem>>) {
        when (async) {
            is Loading -> {
                binding.progress.isVisible = true
                binding.albumList.isVisible = false
                binding.failure.root.isVisible = false

                lastAlbumsWereLoading = true
            }
            is Success -> {
                val albumItems = async()

                // With an empty adapter and items to show, the spinner waits for the adapter's
                // change callback; in every other case it is hidden at once.
                if (albumAdapter.itemCount <= 0 && albumItems.isNotEmpty()) {
                    albumListChanged = true
                } else {
                    binding.progress.isVisible = false
                }

                // Works out to: items non-empty and (previous render was Loading or adapter
                // empty). For example, 5 items shown, Loading, then 6 items: animate; 5 items
                // shown, then another Success with 6: no animation.
                shouldAnimateAlbumList = !((!lastAlbumsWereLoading && albumAdapter.itemCount > 0) || albumItems.isEmpty())

                // The flags are set before this call because the adapter's listChanged callback
                // reads them.
                albumAdapter.setItems(albumItems)

                binding.albumList.isVisible = true
                binding.failure.root.isVisible = false

                lastAlbumsWereLoading = false
            }
            is Fail -> {
                binding.progress.isVisible = false
                binding.albumList.isVisible = false

                binding.failure.root.isVisible = true
                // The failure panel takes its image, title and description from the Fail value.
                binding.failure.image.setImageDrawable(async.drawable)
                binding.failure.title.newText = async.title
                binding.failure.description.newText = async.description

                lastAlbumsWereLoading = false
            }
            else -> Unit
        }.exhaustive
    }

    private fun initAlbumListView() = with(binding.albumList) {
        adapter = albumAdapter
        // Item animations are off; the list's entrance uses the layout animation scheduled in
        // albumListPostChanged.
        itemAnimator = null
        layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    }

    private fun albumListPostChanged() {
        if (albumListChanged) {
            binding.progress.isVisible = false
            albumListChanged = false
        }

        // With no items the flag stays set, so a later change can still animate.
        if (shouldAnimateAlbumList && albumAdapter.itemCount > 0) {
            binding.albumList.scheduleLayoutAnimation()
            shouldAnimateAlbumList = false
        }
    }
}
