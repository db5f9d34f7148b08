/*
 * Shows a paged list of notifications and draws each NotificationsState passed to updateState by
 * switching a loader animation, shimmer placeholders, an empty view and an error panel. The view
 * model supplies the state. It also receives link taps, back presses, retries, the scroll position
 * to save and requests for more items. Errors arrive as events, not state: they go through the
 * Error branch, then the failure panel gets the matching message. The adapter and listeners are
 * attached once in onViewCreated.
 */
package ru.talvitix.android.presentation.notifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentNotificationsBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoInternetEvent
import ru.talvitix.android.presentation.core.ServerUnknownErrorEvent
import ru.talvitix.android.presentation.notifications.NotificationsState.Empty
import ru.talvitix.android.presentation.notifications.NotificationsState.Error
import ru.talvitix.android.presentation.notifications.NotificationsState.Idle
import ru.talvitix.android.presentation.notifications.NotificationsState.Loading
import ru.talvitix.android.presentation.notifications.adapter.NotificationsAdapter
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setInternetConnectionError
import ru.talvitix.android.util.ext.setServerError
import ru.talvitix.android.util.ext.setThrottledClickListener

class NotificationsFragment :
    BaseFragment<NotificationsViewModel, NotificationsState>(R.layout.fragment_notifications) {

    private val binding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)
    /**
     * The first callback does nothing; the second passes its argument to navigateLink.
     */
    private val adapterNotifications = NotificationsAdapter(
        {}, { viewModel.navigateLink(it) }
    )

    companion object {

        fun newInstance() = NotificationsFragment()
    }

    override fun viewModelClass(): Class<NotificationsViewModel> =
        NotificationsViewModel::class.java


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun updateState(state: NotificationsState) {
        when (state) {
            is Idle -> renderIdle(state)
            is Loading -> renderLoading(state.needLoader, state.needShimmer)
            is Error -> setErrorVisibility(true)
            Empty -> renderEmpty()
        }
    }

    private fun renderEmpty() = with(binding) {
        setErrorVisibility(false)
        binding.placeholders.isGone = true
        includeNoNotifications.root.isVisible = true
    }

    /**
     * setErrorVisibility hides shimmer and loader first, and the lines below show them again as
     * asked. The empty view is hidden only when the loader shows, so a shimmer-only load leaves it
     * as it was.
     */
    private fun renderLoading(needLoader: Boolean, shimmerNeeded: Boolean) = with(binding) {
        setErrorVisibility(false)
        progress.isVisible = needLoader
        binding.placeholders.isVisible = shimmerNeeded
        if (needLoader) {
            includeNoNotifications.root.isGone = true
            progress.playAnimation()
        } else {
            progress.pauseAnimation()
        }
    }

    private fun renderIdle(state: Idle) = with(binding) {

        renderLoading(false, false)
        setErrorVisibility(false)
        includeNoNotifications.root.isGone = true

        adapterNotifications.items = state.notifications
        // Only the first Idle after a first load scrolls to the top. The flag is then cleared, so
        // later pages keep the user's position.
        if (viewModel.isFirstLoad) {
            notificationsList.scrollToPosition(0)
            viewModel.isFirstLoad = false
        }
    }

    /**
     * Besides the error panel, this always hides shimmer and loader, so callers that want them
     * visible must set them afterwards.
     */
    private fun setErrorVisibility(errorVisible: Boolean) = with(binding) {
        failure.root.isVisible = errorVisible
        binding.placeholders.isVisible = false
        progress.isVisible = false
    }

    private fun initListeners() = with(binding) {
        notificationsList.adapter = adapterNotifications
        notificationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    binding.notificationsList.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val childCount = layoutManager.childCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // This is the index of the adapter's last item, e.g. 19 for 20 items.
                val lastCompletelyVisibleItemPosition = totalItemCount - 1
                // If the last visible index is within one of the end, the end index is saved
                // instead. With 20 items, a last visible index of 18 saves 19, while 10 saves 10.
                if (abs(lastVisibleItem - lastCompletelyVisibleItemPosition) <= 1) {
                    viewModel.saveLastPosition(lastCompletelyVisibleItemPosition)
                } else {
                    viewModel.saveLastPosition(lastVisibleItem)
                }
                // Asks for the next page once the visible window reaches the end, e.g. first 15 +
                // 5 children >= 20 items. A first position of -1, meaning nothing is laid out, is
                // excluded.
                if (childCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    viewModel.loadMoreItems()
                }

            }
        })
        // Retry shows shimmer without the loader before reloading.
        failure.repeatFetch.onClickAction = {
            renderLoading(false, true)
            viewModel.loadData()
        }
        back.setThrottledClickListener {
            viewModel.backPressed()
        }
    }

    override fun event(event: Event) {
        when (event) {
            is NoInternetEvent -> showNoInternetState()
            is ServerUnknownErrorEvent -> showServerErrorState()
            else -> super.event(event)
        }
    }

    private fun showServerErrorState() = with(binding) {
        renderLoading(false, false)
        // Error hides shimmer and loader and shows the failure panel, which then gets the
        // server-error message.
        updateState(Error)
        failure.setServerError()
    }

    private fun showNoInternetState() = with(binding) {
        renderLoading(false, false)
        updateState(Error)
        failure.setInternetConnectionError()
    }


}
