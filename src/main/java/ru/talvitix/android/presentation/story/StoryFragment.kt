/*
 * Shows stories in a ViewPager2, one page per story, and starts one StoryView at a time after
 * pausing every attached one. Activation requests come from view model state in updateState, from
 * ScrollEvent events and from the first onPageSelected. All of them go through requestActivation,
 * which retries on later frames until the pager has items and the target page view is laid out.
 * The page-change callback handles finished swipes itself. The adapter callbacks move between
 * pages, or post a fragment result and call backPressed. lastActivatedPosition,
 * pendingActivationPosition, storyId and stories are shared state that these paths read and
 * update.
 */
package ru.talvitix.android.presentation.story

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentStoryBinding
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.ScrollEvent
import ru.talvitix.android.presentation.story.storyblockview.StoryView
import ru.talvitix.android.presentation.story.storyblockview.ZoomOutSlideTransformer
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.tabBarVisibility
import ru.talvitix.android.util.ext.withInitialArguments
import timber.log.Timber

class StoryFragment : BaseFragment<StoryViewModel, StoryState>(R.layout.fragment_story) {
    override fun viewModelClass(): Class<StoryViewModel> {
        return StoryViewModel::class.java
    }

    companion object {
        const val LOG_TAG = "STORIES"

        fun newInstance(params: StoryParams): StoryFragment {
            return StoryFragment().withInitialArguments(params)
        }
    }

    /**
     * Null until a page has been started; while it is null, both updateState and onPageSelected
     * request activation, and onViewCreated resets it so a recreated view activates again.
     */
    private var lastActivatedPosition: Int? = null
    /**
     * Id of the story last started, compared when scrolling goes idle against the current page's
     * story to decide whether to start from the first block.
     */
    private var storyId: Int? = null
    /**
     * Last non-empty list from the view model, used to map pager positions to Story ids; null
     * before the first state arrives.
     */
    private var stories: List<Story>? = null

    private val binding: FragmentStoryBinding by viewBinding(FragmentStoryBinding::bind)
    /**
     * Created with the fragment rather than with its view, so it outlives view recreation;
     * onDestroyView detaches it and onDestroy clears it. The callbacks read binding, so they need
     * a live view. back never goes below page 0, because 0 is raised to 1 before subtracting 1.
     */
    private val adapter = StoryBlockAdapter(
        done = {
            val page = binding.viewPager2.currentItem
            val size = binding.viewPager2.adapter?.itemCount ?: 0
            val nextPage = if (page < size - 1) {
                page + 1
            } else {
                setFragmentResult(
                    STORY_FRAGMENT_RESULT,
                    bundleOf(UPDATE_OR_NOT_STORIES to true)
                )
                viewModel.backPressed()
                page
            }
            binding.viewPager2.setCurrentItem(
                nextPage,
                true
            )
        },
        link = {
            viewModel.navigateLink(it)
        },
        back = {
            val page = binding.viewPager2.currentItem
            binding.viewPager2.setCurrentItem(
                (page.coerceAtLeast(1)) - 1,
                true
            )
        },
        close = {
            setFragmentResult(STORY_FRAGMENT_RESULT, bundleOf(UPDATE_OR_NOT_STORIES to true))
            viewModel.backPressed()
        },
        read = {
            viewModel.sendReadRequest(it)
        }
    )

    /**
     * Loads the same scale-and-fade pair for every transition, ignoring transit and nextAnim.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val id = if (enter)
            R.anim.story_scale_fade_in
        else
            R.anim.story_scale_fade_out

        return AnimationUtils.loadAnimation(context, id)
    }

    override fun onStart() {
        super.onStart()
        Timber.tag(LOG_TAG).d("[StoryFragment] onStart: скрываем таб-бар")
        // Hidden on every start and resume. Both onPause and onStop show it again.
        requireContext().tabBarVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        requireContext().tabBarVisibility(false)
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(LOG_TAG).d("[StoryFragment] onPause: показываем таб-бар")
        requireContext().tabBarVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        Timber.tag(LOG_TAG).d("[StoryFragment] onStop: показываем таб-бар")
        requireContext().tabBarVisibility(true)
    }

    override fun onDestroyView() {
        // Detached before the view is torn down so the pager's RecyclerView drops its reference;
        // the adapter object itself is reused by the next view.
        binding.viewPager2.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(LOG_TAG).d("[StoryFragment] onViewCreated: инициализация")

        viewModel.sendAnalytics()
        // Reset so that the new view's first page selection or state update triggers activation
        // again.
        lastActivatedPosition = null
        initViewPager()
    }

    override fun handleInsets() {}

    override fun setupStatusBar() {
        // Posted to the handler so the bar change runs after the current message instead of
        // immediately.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun setupNavigationBar() {
        handler.post {
            setupNavigationBar(R.color.transparent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag(LOG_TAG).d("[StoryFragment] onDestroy: очистка адаптера")
        adapter.clear()
    }

    /**
     * Position waiting to be started: set by requestActivation, cleared in activateStoryView, and
     * preferred over currentItem by tryActivate and updateState.
     */
    private var pendingActivationPosition: Int? = null
    /**
     * Incremented on each request; posted retries carry the token they were scheduled with and
     * stop as soon as a newer request has replaced it.
     */
    private var activationToken = 0

    /**
     * Единая точка активации: синхронизирует ViewPager, гарантирует готовность StoryView
     * и запускает таймеры только через startFromScreen.
     */
    private fun requestActivation(position: Int, startFromFirst: Boolean, source: String) {
        pendingActivationPosition = position
        val token = ++activationToken
        Timber.tag(LOG_TAG).d(
            "[StoryFragment] requestActivation: source=%s, position=%d, startFromFirst=%s, token=%d",
            source,
            position,
            startFromFirst,
            token
        )
        tryActivate(token, startFromFirst, source, 0)
    }

    private fun tryActivate(token: Int, startFromFirst: Boolean, source: String, attempt: Int) {
        // Stops when the view has been destroyed or when a newer request has taken over.
        if (view == null || token != activationToken) return

        val pager = binding.viewPager2
        val itemCount = pager.adapter?.itemCount ?: 0
        if (itemCount <= 0) {
            scheduleActivationRetry(token, startFromFirst, source, attempt, "adapter пуст")
            return
        }

        val requested = pendingActivationPosition ?: pager.currentItem
        // Clamped into the adapter range, so a request for 7 with 5 items becomes 4, and -1
        // becomes 0.
        val targetPosition = requested.coerceAtLeast(0).coerceAtMost(itemCount - 1)

        if (pager.currentItem != targetPosition) {
            pager.setCurrentItem(targetPosition, false)
        }

        // ViewPager2's first child is its internal RecyclerView; findViewByPosition returns null
        // until that page is laid out, which leads to a retry below.
        val recyclerView = pager[0] as RecyclerView
        val storyView = recyclerView.layoutManager?.findViewByPosition(targetPosition) as? StoryView
        if (storyView != null) {
            activateStoryView(recyclerView, storyView, targetPosition, startFromFirst, source)
            return
        }

        scheduleActivationRetry(
            token,
            startFromFirst,
            source,
            attempt,
            "StoryView не готова для position=$targetPosition"
        )
    }

    private fun activateStoryView(
        recyclerView: RecyclerView,
        storyView: StoryView,
        targetPosition: Int,
        startFromFirst: Boolean,
        source: String
    ) {
        Timber.tag(LOG_TAG).d(
            "[StoryFragment] activate: source=%s, position=%d, startFromFirst=%s",
            source,
            targetPosition,
            startFromFirst
        )

        // Pausing every attached page first leaves only the target view started by this call.
        recyclerView.children.forEach {
            if (it is StoryView) {
                it.pauseFromScreen()
            }
        }

        storyView.startFromScreen(startFromFirst)
        storyId = getStory(targetPosition)?.id
        lastActivatedPosition = targetPosition
        // Clearing it lets later requests and state updates fall back to the pager's current item.
        pendingActivationPosition = null
    }

    private fun scheduleActivationRetry(
        token: Int,
        startFromFirst: Boolean,
        source: String,
        attempt: Int,
        warnMessage: String
    ) {
        // attempt starts at 0 from requestActivation, so up to ten posted retries run before a
        // warning is logged and the request is dropped.
        if (attempt >= ACTIVATE_MAX_ATTEMPTS) {
            Timber.tag(LOG_TAG).w(
                "[StoryFragment] activate: %s (source=%s) после %d попыток",
                warnMessage,
                source,
                attempt
            )
            return
        }
        // Posting to the pager's queue runs the retry after pending layout work, when the page
        // view may exist.
        binding.viewPager2.post {
            tryActivate(token, startFromFirst, source, attempt + 1)
        }
    }

    override fun event(event: Event) {
        when (event) {
            is ScrollEvent -> {
                // Negative positions are clamped to 0 before activation.
                val position = event.position.coerceAtLeast(0)
                Timber.tag(LOG_TAG).d("[StoryFragment] ScrollEvent: position=%d", position)
                requestActivation(position, false, "ScrollEvent")
            }

            else -> super.event(event)
        }
    }

    private fun initViewPager() {
        binding.viewPager2.adapter = adapter
        binding.viewPager2.setPageTransformer(ZoomOutSlideTransformer())

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Kept across scroll-state changes: whether the current gesture was a user drag, and
            // which page it started from.
            var wasDragged = false
            var storySkipped: Int? = null

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the first selection after a new view activates here; later selections are
                // handled when scrolling becomes idle.
                if (lastActivatedPosition == null) {
                    Timber.tag(LOG_TAG)
                        .d("[StoryFragment] onPageSelected (initial): position=%d", position)
                    requestActivation(position, false, "onPageSelected")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                Timber.tag(LOG_TAG).d("[StoryFragment] onPageScrollStateChanged: state=%d", state)

                val pager = binding.viewPager2
                val recyclerView = pager[0] as RecyclerView

                // Паузим все StoryView перед переключением
                recyclerView.children.forEach {
                    if (it is StoryView) {
                        it.pauseFromScreen()
                    }
                }

                // DRAGGING records the drag and its start page, IDLE starts a page, and other
                // states only get the pause above.
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        wasDragged = true
                        storySkipped = pager.currentItem
                        Timber.tag(LOG_TAG)
                            .d("[StoryFragment] Свайп начат: currentItem=%d", pager.currentItem)
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val currentItem = binding.viewPager2.currentItem
                        Timber.tag(LOG_TAG).d(
                            "[StoryFragment] Свайп завершен: currentItem=%d, wasDragged=%s",
                            currentItem,
                            wasDragged
                        )

                        val storyView = recyclerView.layoutManager
                            ?.findViewByPosition(currentItem) as? StoryView
                        // False while no story has been started yet, so the first activation never
                        // forces a start from the first block.
                        val areDifferent = storyId != null && storyId != getStory(currentItem)?.id
                        val isLastStory =
                            getStory(currentItem)?.id == stories?.lastOrNull()?.id && wasDragged
                        val isSkip = (storySkipped ?: currentItem) == currentItem

                        // Example: dragging on the last of 5 stories and letting it spring back
                        // leaves storySkipped and currentItem both at 4, so finishStories is
                        // called instead of starting the page.
                        if (isLastStory && isSkip) {
                            Timber.tag(LOG_TAG)
                                .d("[StoryFragment] Последняя сторис, запускаем завершение")
                            storyView?.finishStories()
                            return
                        }

                        // True only after a user drag that lands on a different story; otherwise
                        // startFromScreen gets false.
                        val startFromFirst = wasDragged && areDifferent
                        Timber.tag(LOG_TAG).d(
                            "[StoryFragment] Активируем сторис: startFromFirst=%s, areDifferent=%s",
                            startFromFirst,
                            areDifferent
                        )

                        wasDragged = false

                        // Starts directly when the page view is already laid out, and otherwise
                        // falls back to the retrying path with the same startFromFirst.
                        if (storyView != null) {
                            storyView.startFromScreen(startFromFirst)
                            storyId = getStory(currentItem)?.id
                            lastActivatedPosition = currentItem
                        } else {
                            Timber.tag(LOG_TAG).w(
                                "[StoryFragment] StoryView не готова для curItem=%d, пробуем через retry",
                                currentItem
                            )
                            requestActivation(currentItem, startFromFirst, "onPageScrollStateIdle")
                        }
                    }
                }
            }

        })
    }

    private fun getStory(item: Int): Story? {
        // Null for a position outside the list, or before any state has arrived.
        return stories?.getOrNull(item)
    }

    override fun updateState(state: StoryState) {
        // Empty lists are ignored, so the pager keeps its previous items.
        if (state.listStory.isNotEmpty()) {
            Timber.tag(LOG_TAG).d("[StoryFragment] updateState: stories=%d", state.listStory.size)
            adapter.setItems(state.listStory)
            stories = state.listStory

            // Activation is requested only until some page has started; after that, new items do
            // not restart playback here.
            if (lastActivatedPosition == null) {
                val position = pendingActivationPosition ?: binding.viewPager2.currentItem
                Timber.tag(LOG_TAG).d(
                    "[StoryFragment] updateState: пробуем активировать position=%d",
                    position
                )
                requestActivation(position, false, "updateState")
            }
        }
    }
}

/**
 * Upper bound on posted retries in scheduleActivationRetry.
 */
private const val ACTIVATE_MAX_ATTEMPTS = 10
