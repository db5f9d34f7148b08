/*
 * Shows the dream book history as a list and switches the screen between a loading spinner, the
 * filled list and a shared error panel, according to the state the view model emits. onViewCreated
 * builds the adapter with an empty list and wires the listeners. After that, updateState sends
 * each state to one render method. Item taps, likes, back navigation and the retry button all call
 * the view model, which then produces the next state. Each render method sets the visibility of
 * the list, the progress indicator and the error panel, so exactly one of the three is visible at
 * a time.
 */
package ru.talvitix.android.presentation.dreambook.history

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDreamBookHistoryBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.dreambook.history.adapter.DreamBookHistoryAdapter
import ru.talvitix.android.util.viewBinding

class DreamBookHistoryFragment :
    BaseFragment<DreamBookHistoryViewModel, DreamBookHistoryState>(R.layout.fragment_dream_book_history) {

    private val binding by viewBinding(FragmentDreamBookHistoryBinding::bind)

    override fun viewModelClass() = DreamBookHistoryViewModel::class.java

    /**
     * Assigned only in initDreamHistoryList, so renderIdle must not run before onViewCreated has
     * called it.
     */
    private lateinit var dreamBookHistoryAdapter: DreamBookHistoryAdapter

    companion object {
        fun newInstance(): DreamBookHistoryFragment = DreamBookHistoryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here, before any Idle state can reach renderIdle and hand it
        // data.
        initDreamHistoryList()
        initListeners()
    }

    override fun updateState(state: DreamBookHistoryState) {
        // Every branch is total: the objects Empty, NetworkError, SomethingError and Loading are
        // matched by equality, and Idle is matched by type because it carries the history list.
        when (state) {
            DreamBookHistoryState.Empty -> renderEmptyList()
            DreamBookHistoryState.NetworkError -> renderNetworkError()
            DreamBookHistoryState.SomethingError -> renderSomethingError()
            is DreamBookHistoryState.Idle -> renderIdle(state)
            DreamBookHistoryState.Loading -> renderLoading()
        }
    }

    override fun setupStatusBar() {
        // Posting to the handler runs the status bar setup on a later loop turn instead of during
        // this call.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        // Adds a top margin equal to the status bar inset, so the app bar is not drawn under the
        // transparent status bar.
        binding.appBarLayout.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.backPressed() }
            // Retry asks the view model to load the history again. renderEmptyList hides this
            // button, so retry is only offered from the two error states.
            includeErrorState.btnRepeat.onClickAction = {
                viewModel.getDreamBookHistory()
            }
        }
    }

    private fun initDreamHistoryList() {
        // The adapter starts with no rows. The list is filled only when renderIdle passes it the
        // history from an Idle state.
        dreamBookHistoryAdapter = DreamBookHistoryAdapter(
            historyList = emptyList(),
            onClick = viewModel::onClickHistoryItem,
            onLike = {
                binding.recyclerView.itemAnimator?.changeDuration = 0
                viewModel.onLikeHistoryItem(it)
            }
        )
        // The fall-down layout animation is attached to the list and scheduled, so the item views
        // animate in on the next layout pass.
        val controller = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_animation_fall_down,
        )
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = dreamBookHistoryAdapter
            layoutAnimation = controller
            scheduleLayoutAnimation()
        }
    }

    private fun renderEmptyList() {
        with(binding) {
            recyclerView.visibility = View.GONE
            progressIndicator.visibility = View.GONE
            includeErrorState.parentContainer.visibility = View.VISIBLE
            // The empty state reuses the error panel with its own title, message and image, and
            // hides the retry button because there is nothing to retry.
            includeErrorState.tvErrorTitle.text =
                requireContext().getText(R.string.dream_book_error_empty_history_title)
            includeErrorState.tvErrorMessage.text =
                requireContext().getText(R.string.dream_book_error_empty_history_subtitle)
            includeErrorState.topImage.setImageResource(R.drawable.ic_dream_book_empty)
            includeErrorState.btnRepeat.visibility = View.GONE
        }
    }

    private fun renderSomethingError() {
        with(binding) {
            recyclerView.visibility = View.GONE
            progressIndicator.visibility = View.GONE
            includeErrorState.parentContainer.visibility = View.VISIBLE
            includeErrorState.tvErrorTitle.text =
                requireContext().getText(R.string.audio_loading_error_title)
            includeErrorState.tvErrorMessage.text =
                requireContext().getText(R.string.audio_loading_error_description)
            includeErrorState.topImage.setImageResource(R.drawable.ic_attention_alert)
            includeErrorState.btnRepeat.visibility = View.VISIBLE
            // Both error renderers show the retry button and set its label again, since
            // renderEmptyList may have hidden it earlier.
            includeErrorState.btnRepeat.setText(R.string.repeat)
        }
    }

    private fun renderNetworkError() {
        with(binding) {
            recyclerView.visibility = View.GONE
            progressIndicator.visibility = View.GONE
            includeErrorState.parentContainer.visibility = View.VISIBLE
            includeErrorState.tvErrorTitle.text =
                requireContext().getText(R.string.no_internet_dialog_title)
            includeErrorState.tvErrorMessage.text =
                requireContext().getText(R.string.no_internet_dialog_message)
            includeErrorState.topImage.setImageResource(R.drawable.ic_connect_fail_alert)
            includeErrorState.btnRepeat.visibility = View.VISIBLE
            includeErrorState.btnRepeat.setText(R.string.repeat)
        }
    }

    private fun renderIdle(state: DreamBookHistoryState.Idle) {
        with(binding) {
            recyclerView.visibility = View.VISIBLE
            progressIndicator.visibility = View.GONE
            includeErrorState.parentContainer.visibility = View.GONE
            // Only this state makes the list visible and gives the adapter new data. The other
            // states hide the list but leave the adapter's last rows in place.
            dreamBookHistoryAdapter.updateHistoryList(state.historyList)
        }
    }

    private fun renderLoading() {
        with(binding) {
            recyclerView.visibility = View.GONE
            progressIndicator.visibility = View.VISIBLE
            includeErrorState.parentContainer.visibility = View.GONE
        }
    }
}
