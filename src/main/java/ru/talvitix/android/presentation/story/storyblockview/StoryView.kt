/*
 * Shows one story as a sequence of full-screen items, driving a StoriesProgressView and filling a
 * per-index map with each item's main and background images loaded through Glide. setList sets up
 * the progress bar and buttons and starts four chained loads: main and background forward from the
 * current item, and main and background backward from below it, or from the last item in deep-link
 * mode. Each load callback starts the next index in its chain. Progress starts or resumes only
 * when the view is active, not held by the user, and the current main image is loaded. Otherwise
 * it pauses and a spinner shows until an image is visible. A token raised on every full setList
 * makes results from an earlier list be dropped, and setList must run before startFromScreen.
 */
package ru.talvitix.android.presentation.story.storyblockview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.talvitix.android.R
import ru.talvitix.android.data.core.converter.DeepLinkConverter
import ru.talvitix.android.databinding.StoryViewBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.deeplink.DeepLink
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.domain.story.StoryItem
import ru.talvitix.android.presentation.story.StoryBlockAdapter
import ru.talvitix.android.util.ext.setThrottledClickListener
import timber.log.Timber

/**
 * The progress view calls back into onNext, onPrev and onComplete, which move counter and report
 * to the host through the callback properties.
 */
class StoryView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet), StoriesProgressView.StoriesListener {

    /**
     * A touch held longer than this many milliseconds is consumed on ACTION_UP, so it acts as a
     * hold rather than a tap.
     */
    private var limit = 500L
    /**
     * Time of the last ACTION_DOWN, compared against limit on ACTION_UP.
     */
    private var pressTime = 0L
    /**
     * Per-item duration in milliseconds, passed to the progress view on each full setList.
     */
    private var duration = 15000L
    /**
     * Set by startFromScreen and cleared by pauseFromScreen; while false,
     * updateProgressForCurrentImage keeps progress paused.
     */
    private var isActive = false
    /**
     * Only marks that progress is paused for lack of a loaded image, being inactive or being held,
     * so the pause and resume transitions are each logged once.
     */
    private var isProgressPausedByImage = false
    /**
     * False after a full setList, so the next update calls startStories(counter) instead of
     * resume.
     */
    private var isProgressStarted = false
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; a held screen keeps progress paused
     * even when the image is loaded.
     */
    private var isUserHolding = false
    private lateinit var binding: StoryViewBinding

    /**
     * Image URLs are this prefix followed by the numeric file id of an item.
     */
    private val linkStorageEndpoint = "$API_ENDPOINT/storage/file/"
    /**
     * Keyed by item index; on a full setList it gets one empty entry per item, and load callbacks
     * fill the main and background drawables.
     */
    private val images = mutableMapOf<Int, CustomImageDrawable>()
    private var currentStory: Story? = null
    /**
     * Glide targets started since the last full reset, so they can be cleared when a new list
     * begins.
     */
    private val activeTargets = mutableListOf<CustomTarget<Drawable>>()

    /**
     * Index of the displayed item in currentStory.stories; onNext and onPrev move it by one.
     */
    private var counter = 0

    var callbackClose: (() -> Unit)? = null
    var callbackBack: (() -> Unit)? = null
    var callbackDone: ((Story) -> Unit)? = null
    /**
     * Invoked from setView with read true for an item whose viewed flag is false.
     */
    var callbackRead: ((StoryItem) -> Unit)? = null
    /**
     * Receives the story and the index reached when this view detaches from the window.
     */
    var callbackProgress: ((story: Story, pos: Int) -> Unit)? = null
    var callbackLink: ((link: String) -> Unit)? = null

    // Токен для идентификации актуальной загрузки, увеличивается при каждом setList со сбросом
    var storyLoadToken: Int = 0

    init {
        initViews()
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        binding = StoryViewBinding.inflate(inflater, this, true)
    }

    /**
     * Reports the current index through callbackProgress, but only if a story has been set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        Timber.tag("STORIES").d("[StoryView] Вью отцеплено: текущая=%d, активна=%s, token=%d", counter, isActive, storyLoadToken)

        val currentStory = currentStory
        if (currentStory != null) {
            callbackProgress?.invoke(currentStory, counter)
        }
    }

    /**
     * Without forceReset, re-showing the story with the same id whose images are already loaded
     * only moves counter and redraws; otherwise everything is rebuilt and reloaded.
     */
    fun setList(story: Story, counter: Int = 0, forceReset: Boolean = false) {
        val isSameStory = this.currentStory?.id == story.id

        // Example: calling setList again for the same story id with counter 3 shows item 3 from
        // the cached images, leaving the token, the Glide loads and the progress bar as they were.
        if (!forceReset && isSameStory && images.isNotEmpty()) {
            this.counter = counter
            this.currentStory = story

            // Drops a queued deferred pause so it cannot stop progress that
            // updateProgressForCurrentImage is about to resume.
            binding.storiesProgressView.removeCallbacks(deferredPauseRunnable)
            Timber.tag("STORIES")
                .d("[StoryView] setList без сброса: storyId=%d, текущая=%d, всего=%d", story.id, counter, story.stories.size)
            // read is false, so showing the item here does not fire callbackRead.
            setView(story.stories[counter], false)
            updateProgressForCurrentImage()
            return
        }

        this.currentStory = story
        this.counter = counter

        // Обновляем токен при каждом новом открытии историй
        storyLoadToken++
        clearActiveTargets()

        // By this point the token has been raised and the old Glide targets cleared, so late
        // results from the previous list are ignored; the flags reset so progress restarts with
        // startStories.
        isProgressPausedByImage = false
        isUserHolding = false
        isProgressStarted = false
        Timber.tag("STORIES")
            .d("[StoryView] Инициализация сторис: storyId=%d, всего=%d, текущая=%d, token=%d", story.id, story.stories.size, counter, storyLoadToken)
        binding.storiesProgressView.removeCallbacks(deferredPauseRunnable)
        // The progress bar is reset and resized to the new item count before images start loading,
        // because a loaded image may immediately start progress.
        binding.storiesProgressView.reset()
        binding.storiesProgressView.setStoriesCount(story.stories.size)
        binding.storiesProgressView.setStoryDuration(duration)
        binding.storiesProgressView.setStoriesListener(this)

        // Every index gets an entry before loading, since the load callbacks write only into
        // existing entries.
        images.clear()
        story.stories.forEachIndexed { index, _ ->
            images[index] = CustomImageDrawable()
        }

        // Example with 5 items and counter 2: in deep-link mode the backward chains cover 4, 3, 2,
        // 1, 0; otherwise they cover 1, 0, and the forward chains cover 2, 3, 4 in both cases.
        if (StoryBlockAdapter.wasNavigatedWithDeepLink) {
            Timber.tag("STORIES")
                .d("[StoryView] Режим deepLink: предварительная загрузка с конца")
            loadMainFileCoverReverse(story.stories.size - 1)
            loadBackgroundFileCoverReverse(story.stories.size - 1)
        } else {
            // Items before the starting position are loaded backwards from counter - 1.
            loadMainFileCoverReverse(counter - 1)
            loadBackgroundFileCoverReverse(counter - 1)
        }

        loadMainFileCover(counter)
        loadBackgroundFileCover(counter)

        // Reverse and skip share onTouchListener, which pauses on press and decides on release
        // whether the click still fires.
        binding.reverse.setThrottledClickListener(200) {
            binding.storiesProgressView.reverse()
        }
        binding.reverse.setOnTouchListener(onTouchListener)

        binding.skip.setThrottledClickListener(200) {
            binding.storiesProgressView.skip()
        }
        binding.skip.setOnTouchListener(onTouchListener)

        // Each button reads the deep links of the item shown at click time through this.counter,
        // not the item present when the listener was set; button1 uses the first link, button2 the
        // second and button3 the last.
        binding.button1.setThrottledClickListener {
            currentStory?.stories?.get(this.counter)?.deepLink?.let {
                DeepLinkConverter.fromString(it)?.firstOrNull()?.let { deepLink ->
                    StoryBlockAdapter.wasNavigatedWithDeepLink = true
                    callbackLink?.invoke(deepLink.link.toString())
                }
            }
        }
        binding.button2.setThrottledClickListener {
            currentStory?.stories?.get(this.counter)?.deepLink?.let {
                DeepLinkConverter.fromString(it)?.getOrNull(1)?.let { deepLink ->
                    StoryBlockAdapter.wasNavigatedWithDeepLink = true
                    callbackLink?.invoke(deepLink.link.toString())
                }
            }
        }
        binding.button3.setThrottledClickListener {
            currentStory?.stories?.get(this.counter)?.deepLink?.let {
                DeepLinkConverter.fromString(it)?.lastOrNull()?.let { deepLink ->
                    StoryBlockAdapter.wasNavigatedWithDeepLink = true
                    callbackLink?.invoke(deepLink.link.toString())
                }
            }
        }

        binding.close.setThrottledClickListener {
            // Closing clears the shared deep-link flag, so the next setList preloads backward from
            // the start index rather than from the end.
            StoryBlockAdapter.wasNavigatedWithDeepLink = false
            callbackClose?.invoke()
        }
        // Draws whatever images are already present; on a fresh list that is normally none, so
        // ivMain and ivBackground keep their previous drawables until loads arrive.
        setView(story.stories[counter], false)
    }

    /**
     * Posted after a pause; one message-loop turn later it does nothing if the view is active, not
     * held, and the main image is loaded, and otherwise pauses again.
     */
    private val deferredPauseRunnable = Runnable {
        if (isActive && !isUserHolding && isCurrentMainImageLoaded()) return@Runnable
        binding.storiesProgressView.pause()
    }

    /**
     * Example with limit 500: a 200 ms tap returns false on ACTION_UP so the click listener runs
     * skip or reverse, while a 700 ms hold returns true and the click does not run.
     */
    private val onTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                isUserHolding = true
                binding.storiesProgressView.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                isUserHolding = false
                // Progress resumes on release only if the current main image is loaded; otherwise
                // it stays paused until the image callback resumes it.
                if (isCurrentMainImageLoaded()) {
                    binding.storiesProgressView.resume()
                }
                return@OnTouchListener limit < now - pressTime
            }
            // A cancelled gesture clears the hold and may resume progress, but returns false and
            // triggers no navigation.
            MotionEvent.ACTION_CANCEL -> {
                isUserHolding = false
                if (isCurrentMainImageLoaded()) {
                    binding.storiesProgressView.resume()
                }
            }
        }
        false
    }

    /**
     * Moves to the next item and shows it with read true; on the last item nothing happens, and
     * completion is reported through onComplete instead.
     */
    override fun onNext() {
        val story = currentStory ?: return
        // Example with 3 items at counter 2: 3 > 2, so it returns without changing counter.
        if (counter + 1 > story.stories.size - 1) return
        val previousCounter = counter
        setView(story.stories[++counter])
        Timber.tag("STORIES")
            .d("[StoryView] Переключили картинку вперед: была=%d, стала=%d, всего=%d", previousCounter, counter, story.stories.size)
        updateProgressForCurrentImage()
    }

    /**
     * Checks only the main image; an index with no map entry counts as not loaded.
     */
    private fun isCurrentMainImageLoaded(): Boolean {
        return images.getOrDefault(counter, CustomImageDrawable()).drawableMainCover != null
    }

    /**
     * At item 0 it invokes callbackBack and keeps counter at 0; otherwise it steps back one item
     * and shows it with read true.
     */
    override fun onPrev() {
        val story = currentStory ?: return
        val previousCounter = counter
        val shouldEmitBack = counter == 0
        if (shouldEmitBack) {
            callbackBack?.invoke()
        } else {
            setView(story.stories[--counter])
            Timber.tag("STORIES")
                .d("[StoryView] Переключили картинку назад: была=%d, стала=%d, всего=%d", previousCounter, counter, story.stories.size)
        }
        if (shouldEmitBack) {
            Timber.tag("STORIES")
                .d("[StoryView] Попытка перейти назад на первой картинке: текущая=%d, всего=%d", counter, story.stories.size)
        }
        // Runs in both branches, so progress is paused or resumed to match the load state of the
        // item now current.
        updateProgressForCurrentImage()
    }

    /**
     * Reports the whole story as done and clears the shared deep-link flag.
     */
    override fun onComplete() {
        currentStory?.let {
            callbackDone?.invoke(it)
        }
        StoryBlockAdapter.wasNavigatedWithDeepLink = false
    }

    /**
     * Images are taken from the map for counter, not for item, so callers must move counter before
     * calling; a missing drawable leaves the previous image on screen.
     */
    private fun setView(item: StoryItem, read: Boolean = true) {
        if (!item.viewed && read) {
            callbackRead?.invoke(item)
        }

        // Item deep links that cannot be parsed give an empty list, which hides the whole button
        // row.
        showButtons(DeepLinkConverter.fromString(item.deepLink) ?: emptyList())

        images[counter]?.drawableMainCover?.let {
            binding.ivMain.setImageDrawable(it)
        }

        images[counter]?.drawableBackgroundCover?.let {
            binding.ivBackground.setImageDrawable(it)
        }

        Timber.tag("STORIES")
            .d("[StoryView] Отобразили новую картинку: storyItemId=%d, текущая=%d, всего=%d, mainLoaded=%s, bgLoaded=%s", item.id, counter, currentStory?.stories?.size ?: 0, images[counter]?.drawableMainCover != null, images[counter]?.drawableBackgroundCover != null)
    }

    /**
     * Stores the main image and, when it is for the current item, redraws with read true and lets
     * progress start; then continues the forward chain at index + 1.
     */
    private fun glideCallbackOnImageLoaded(resource: Drawable, index: Int) {
        images[index]?.drawableMainCover = resource
        setStoryImage(index, true)
        if (index == counter) {
            Timber.tag("STORIES")
                .d("[StoryView] Загружена основная картинка: index=%d, текущая=%d, всего=%d", index, counter, currentStory?.stories?.size ?: 0)
            updateProgressForCurrentImage()
        }
        // The chain continues whether the image arrived or failed, because onLoadFailed also calls
        // this with a fallback drawable.
        loadMainFileCover(index + 1)
    }

    /**
     * Same as the forward handler, but continues at index - 1.
     */
    private fun glideCallbackOnImageLoadedReverse(resource: Drawable, index: Int) {
        images[index]?.drawableMainCover = resource
        setStoryImage(index, true)
        if (index == counter) {
            Timber.tag("STORIES")
                .d("[StoryView] Загружена основная картинка (reverse): index=%d, текущая=%d, всего=%d", index, counter, currentStory?.stories?.size ?: 0)
            updateProgressForCurrentImage()
        }
        // Backward chain, from the last item in deep-link mode, else from before the starting
        // item. It stops below index 0. It fills the same images map as the forward chain.
        loadMainFileCoverReverse(index - 1)
    }

    /**
     * Redraws only when the loaded index is the item on screen; loads for other indices only fill
     * the map.
     */
    private fun setStoryImage(index: Int, read: Boolean = false) {
        val story = currentStory ?: return
        if (counter == index) setView(story.stories[index], read)
    }

    /**
     * A background alone never starts progress; it is stored, redrawn if current with read false,
     * and the chain continues at index + 1.
     */
    private fun glideCallbackOnBackgroundLoaded(resource: Drawable, index: Int) {
        images[index]?.drawableBackgroundCover = resource
        setStoryImage(index, false)
        Timber.tag("STORIES")
            .d("[StoryView] Загружен фон: index=%d, текущая=%d, всего=%d", index, counter, currentStory?.stories?.size ?: 0)
        loadBackgroundFileCover(index + 1)
    }

    /**
     * Backward counterpart of the background handler, continuing at index - 1.
     */
    private fun glideCallbackOnBackgroundLoadedReverse(resource: Drawable, index: Int) {
        images[index]?.drawableBackgroundCover = resource
        setStoryImage(index, false)
        Timber.tag("STORIES")
            .d("[StoryView] Загружен фон (reverse): index=%d, текущая=%d, всего=%d", index, counter, currentStory?.stories?.size ?: 0)
        loadBackgroundFileCoverReverse(index - 1)
    }

    /**
     * Stops the forward chain at the end of the list; an item with a null mainFile also ends the
     * chain, because no callback runs for it.
     */
    private fun loadMainFileCover(index: Int) {
        if (index < (currentStory?.stories?.size ?: 0)) {
            val story = currentStory?.stories?.getOrNull(index)
            story?.mainFile?.let { file ->
                Timber.tag("STORIES")
                    .d("[StoryView] Старт загрузки основной: index=%d, file=%d, текущая=%d, всего=%d, token=%d", index, file, counter, currentStory?.stories?.size ?: 0, storyLoadToken)
                loadImage(file, index, storyLoadToken, ::glideCallbackOnImageLoaded)
            }
        }
    }

    private fun loadMainFileCoverReverse(index: Int) {
        // Unlike the forward loaders this also checks the lower bound, which stops backward chains
        // below 0.
        if (index in 0 until (currentStory?.stories?.size ?: 0)) {
            val story = currentStory?.stories?.getOrNull(index)
            story?.mainFile?.let { file ->
                Timber.tag("STORIES")
                    .d("[StoryView] Старт загрузки основной (reverse): index=%d, file=%d, текущая=%d, всего=%d, token=%d", index, file, counter, currentStory?.stories?.size ?: 0, storyLoadToken)
                loadImage(file, index, storyLoadToken, ::glideCallbackOnImageLoadedReverse)
            }
        }
    }

    /**
     * Forward background chain; like the main chain it ends at the list end or at the first item
     * with no backgroundFile.
     */
    private fun loadBackgroundFileCover(index: Int) {
        if (index < (currentStory?.stories?.size ?: 0)) {
            val story = currentStory?.stories?.getOrNull(index)
            story?.backgroundFile?.let { file ->
                Timber.tag("STORIES")
                    .d("[StoryView] Старт загрузки фона: index=%d, file=%d, текущая=%d, всего=%d, token=%d", index, file, counter, currentStory?.stories?.size ?: 0, storyLoadToken)
                loadImage(file, index, storyLoadToken, ::glideCallbackOnBackgroundLoaded)
            }
        }
    }

    private fun loadBackgroundFileCoverReverse(index: Int) {
        if (index in 0 until (currentStory?.stories?.size ?: 0)) {
            val story = currentStory?.stories?.getOrNull(index)
            story?.backgroundFile?.let { file ->
                Timber.tag("STORIES")
                    .d("[StoryView] Старт загрузки фона (reverse): index=%d, file=%d, текущая=%d, всего=%d, token=%d", index, file, counter, currentStory?.stories?.size ?: 0, storyLoadToken)
                loadImage(file, index, storyLoadToken, ::glideCallbackOnBackgroundLoadedReverse)
            }
        }
    }

    /**
     * token is captured at call time and compared in both callbacks with the current
     * storyLoadToken, so results for a list replaced since then are dropped.
     */
    private fun loadImage(link: Int, index: Int, token: Int, blockSaved: (Drawable, index: Int) -> Unit) {
        val target = object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {}

            // A result whose token is still current goes to the given handler, which stores it and
            // continues its chain.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Игнорируем устаревшую загрузку
                if (token != storyLoadToken) {
                    Timber.tag("STORIES")
                        .d("[StoryView] Игнор устаревшей загрузки: index=%d, token=%d, currentToken=%d", index, token, storyLoadToken)
                    return
                }
                blockSaved(resource, index)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Игнорируем устаревшую ошибку
                if (token != storyLoadToken) {
                    Timber.tag("STORIES")
                        .d("[StoryView] Игнор устаревшей ошибки загрузки: index=%d, token=%d, currentToken=%d", index, token, storyLoadToken)
                    return
                }
                Timber.tag("STORIES")
                    .w("[StoryView] Ошибка загрузки изображения: index=%d, file=%d, текущая=%d, всего=%d", index, link, counter, currentStory?.stories?.size ?: 0)
                // A failed load is stored as the error drawable, then the placeholder, then
                // transparent, so the index counts as loaded and progress and the chain keep
                // going.
                val errorImage = errorDrawable ?: ContextCompat.getDrawable(context, R.drawable.ic_placehoulder_empty) ?: ColorDrawable(Color.TRANSPARENT)
                blockSaved(errorImage, index)
            }
        }

        // Kept so that a later full setList can clear the request through Glide.
        activeTargets.add(target)
        Glide.with(context)
            .load(linkStorageEndpoint + link)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .into(target)
    }

    private fun enableCircularProgressAnimation(enable: Boolean) {
        if (enable) {
            binding.progress.visibility = View.VISIBLE
            binding.progress.playAnimation()
        } else {
            binding.progress.visibility = View.GONE
            binding.progress.pauseAnimation()
        }
    }

    /**
     * Called after every navigation, image load, reset and activation to decide whether progress
     * runs, and whether it starts or resumes.
     */
    private fun updateProgressForCurrentImage() {
        val isLoaded = isCurrentMainImageLoaded()
        // An inactive view hides the spinner and keeps progress paused whatever the load state.
        if (!isActive) {
            enableCircularProgressAnimation(false)
            pauseProgressSafely()
            return
        }

        // The spinner shows only when the current main image is missing and ivMain has nothing to
        // show, including an earlier item's image.
        val hasVisibleMain = binding.ivMain.drawable != null
        enableCircularProgressAnimation(!isLoaded && !hasVisibleMain)

        // isActive is already known to be true here; a held screen or a missing main image leads
        // to the pause branch.
        if (isLoaded && !isUserHolding && isActive) {
            binding.storiesProgressView.removeCallbacks(deferredPauseRunnable)
            if (isProgressPausedByImage) {
                Timber.tag("STORIES")
                    .d("[StoryView] Прогресс возобновлен: текущая=%d, всего=%d", counter, currentStory?.stories?.size ?: 0)
                isProgressPausedByImage = false
            }
            // The first start after a full setList positions the progress bar at counter; later
            // calls only resume it.
            if (!isProgressStarted) {
                Timber.tag("STORIES")
                    .d("[StoryView] Прогресс стартует: текущая=%d, всего=%d", counter, currentStory?.stories?.size ?: 0)
                binding.storiesProgressView.startStories(counter)
                isProgressStarted = true
            } else {
                binding.storiesProgressView.resume()
            }
        } else {
            if (!isProgressPausedByImage) {
                Timber.tag("STORIES")
                    .d("[StoryView] Прогресс на паузе: текущая=%d, всего=%d, loaded=%s, holding=%s, active=%s", counter, currentStory?.stories?.size ?: 0, isLoaded, isUserHolding, isActive)
                isProgressPausedByImage = true
            }
            pauseProgressSafely()
        }
    }

    /**
     * Pauses now and again one message-loop turn later through deferredPauseRunnable, unless by
     * then the view can run.
     */
    private fun pauseProgressSafely() {
        binding.storiesProgressView.removeCallbacks(deferredPauseRunnable)
        binding.storiesProgressView.pause()
        binding.storiesProgressView.post(deferredPauseRunnable)
    }

    /**
     * Marks the view active; when it was dragged onto screen, the story is rebuilt from item 0
     * with forceReset, then progress is updated.
     */
    fun startFromScreen(wasDragged: Boolean) {
        isActive = true

        Timber.tag("STORIES")
            .d("[StoryView] Старт сторис на экране: wasDragged=%s, текущая=%d, всего=%d", wasDragged, counter, currentStory?.stories?.size ?: 0)

        if (wasDragged) {
            counter = 0
            currentStory?.let { setList(it, 0, true) }
        }

        updateProgressForCurrentImage()
    }

    /**
     * Clears the shared deep-link flag and asks the host to close, like the close button.
     */
    fun finishStories() {
        StoryBlockAdapter.wasNavigatedWithDeepLink = false
        callbackClose?.invoke()
    }

    /**
     * Marks the view inactive and pauses progress; images keep loading.
     */
    fun pauseFromScreen() {
        isActive = false

        Timber.tag("STORIES")
            .d("[StoryView] Пауза сторис (не активна): текущая=%d, всего=%d", counter, currentStory?.stories?.size ?: 0)

        binding.storiesProgressView.pause()
    }

    /**
     * Clears every tracked Glide target and empties the list.
     */
    private fun clearActiveTargets() {
        Timber.tag("STORIES")
            .d("[StoryView] Сброс активных загрузок Glide: count=%d", activeTargets.size)
        activeTargets.forEach { Glide.with(context).clear(it) }
        activeTargets.clear()
    }

    /**
     * Each of the three buttons takes the title of the link at its position and is hidden when
     * that title is null or empty; the row is hidden only when there are no links.
     */
    private fun showButtons(deepLinkList: List<DeepLink>) {
        binding.buttons.visibility = if (deepLinkList.isEmpty()) View.GONE else View.VISIBLE

        deepLinkList.getOrNull(0)?.title.orEmpty().let {
            binding.button1.text = it
            binding.button1.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        deepLinkList.getOrNull(1)?.title.orEmpty().let {
            binding.button2.text = it
            binding.button2.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        deepLinkList.getOrNull(2)?.title.orEmpty().let {
            binding.button3.text = it
            binding.button3.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
