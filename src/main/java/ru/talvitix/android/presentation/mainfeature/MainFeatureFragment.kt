/*
 * Renders the app's main screen from each MainFeatureState. It shows or hides a full-screen moon
 * placeholder while loading, then fills the title, notification badge and the meditation, banner,
 * story, player, music and analyze-service sections. Section adapters are created lazily with
 * view-model callbacks, attached in onViewCreated and detached in onDestroyView. A shared flag
 * makes the service list scroll back to position 0 when the authorization status flips or the
 * first service changes. Dialog buttons are routed by request code, and story and album images are
 * preloaded through Glide before they appear.
 */
package ru.talvitix.android.presentation.mainfeature

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMainBinding
import ru.talvitix.android.domain.analyze.AnalyzeService
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.recyclerview.AnyChangesAdapterDataObserver
import ru.talvitix.android.presentation.mainfeature.adapter.BannerAdapter
import ru.talvitix.android.presentation.mainfeature.adapter.ServiceAdapter
import ru.talvitix.android.presentation.mainfeature.adapter.SmallAlbumAdapter
import ru.talvitix.android.presentation.mainfeature.adapter.SmallMeditationAlbumsAdapter
import ru.talvitix.android.presentation.mainfeature.adapter.StoryAdapter
import ru.talvitix.android.presentation.mainfeature.adapter.TitleState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.ShakeBellAnimator
import ru.talvitix.android.util.ext.gradientText
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl
import ru.talvitix.android.util.ext.tabBarVisibilityAnimated
import timber.log.Timber
import java.util.Calendar

class MainFeatureFragment : BaseFragment<MainFeatureViewModel, MainFeatureState>(R.layout.fragment_main) {

    override fun viewModelClass(): Class<MainFeatureViewModel> = MainFeatureViewModel::class.java

    /**
     * Lazy adapters are first touched in onViewCreated and bind viewModel method references. They
     * belong to the fragment, not the view, so the same instances are reattached each time the
     * view is recreated.
     */
    private val adapterStory by lazy { StoryAdapter(viewModel::navigateToStory) }
    private val adapterService by lazy {
        ServiceAdapter(viewModel::onServiceClick)
    }
    private val albumsAdapter by lazy {
        // Album adapters also get preloadRecyclerImages, so they can ask the fragment to warm
        // Glide with image file ids.
        SmallAlbumAdapter(
            viewModel::navigateToMusicSleepAlbum,
            ::preloadRecyclerImages
        )
    }
    private val meditationAlbumsAdapter by lazy {
        SmallMeditationAlbumsAdapter(
            viewModel::navigateToMeditationAlbum,
            ::preloadRecyclerImages
        )
    }

    /**
     * Assigned in onViewCreated; updateState dereferences it, so a state must not be rendered
     * before the view has been created.
     */
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    private val adapterBanner by lazy { BannerAdapter(viewModel::onBannerClick) }

    /**
     * Kept on the fragment rather than the view, so the story warm-up runs at most once per
     * fragment instance, even across view recreation.
     */
    private var isStoryPreloadDone = false

    private val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)

    // Колокольчик
    var shakeBellAnimator: ShakeBellAnimator? = null
    /**
     * Tracks the last requested placeholder state. It starts false, so a first non-loading state
     * causes no animation and a first loading state fades the moon in.
     */
    private var isMoonVisible = false
    /**
     * Pending request to scroll the service list to its start. It is set by an authorization flip
     * or a first-item change and cleared only by resetServiceScrollIfNeeded.
     */
    private var shouldResetServiceScroll = false
    /**
     * Null until the first updateState, so the first state rendered never counts as an
     * authorization change.
     */
    private var previousIsAuthorized: Boolean? = null
    /**
     * When the adapter reports a data change, this runs any pending scroll reset right away, in
     * addition to the posted reset scheduled in renderIdle.
     */
    private val serviceAdapterObserver = object : AnyChangesAdapterDataObserver() {
        override fun onChanged() {
            resetServiceScrollIfNeeded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()

        // Checked on every view creation, so the permission screen is requested again whenever the
        // view is rebuilt without the permission.
        if (!isNotificationPermissionGranted()) {
            viewModel.navigateToPermissionNotification()
        }

        initTitles()
        audioPlayerDelegate = AudioPlayerDelegateUi(binding.audioPlayerItem, viewModel).apply {
            setOnClickListeners()
        }
        // Анимация иконки колокольчика
        shakeBellAnimator = ShakeBellAnimator(binding.btnNotification)
        shakeBellAnimator?.stop()

        binding.includeMusicSleepList.rvMusicForSleep.adapter = albumsAdapter
        binding.includeMeditationList.meditationRV.adapter = meditationAlbumsAdapter
        binding.includeStoryList.rvStories.adapter = adapterStory
        binding.includeServiceSleepList.rvService.adapter = adapterService
        binding.includeBannerList.rvRecommendation.adapter = adapterBanner

        // Paired with the unregister in onDestroyView, so each view lifetime holds exactly one
        // registration on the long-lived adapter.
        adapterService.registerAdapterDataObserver(serviceAdapterObserver)

        // Stores the current epoch time in milliseconds each time the view is created.
        prefs.inAppLastTimestamp = Calendar.getInstance().timeInMillis
    }

    override fun event(event: Event) {
        // Only ShowAuth is handled here: it opens a dialog with request code 1038, which
        // dialogFirstButtonClick maps to the authorization screen. Every other event goes to the
        // base class.
        if (event == ShowAuth) {
            showDialog {
                NotificationDialog.newInstance(
                    requestCode = 1038,
                    message = getString(R.string.auth_and_use_service_without_restriction),
                    firstButtonText = getString(R.string.demo_create_account),
                    secondButtonText = getString(R.string.later),
                    iconResId = R.drawable.dialogs_auth_icon
                )
            }
        } else {
            super.event(event)
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Maps dialog request codes to actions: 1038 goes to authorization, 1035 handles the
        // notification permission, and 1028 opens the website. Other codes do nothing here, and
        // the base handler is called in every case.
        when (requestCode) {
            1038 -> {
                viewModel.moveToAuthorizationScreen()
            }
            1035 -> {
                // The old value is read before it is overwritten, so the very first request can
                // still be told apart from later ones.
                val wasPermissionRequested = prefs.isNotificationPermissionRequested
                prefs.isNotificationPermissionRequested = true
                // The system prompt is used on the first request or when a rationale is due.
                // Otherwise the user is sent to the app settings. The prefs flag is set in both
                // cases.
                if (!wasPermissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
                    launchNotification()
                } else {
                    viewModel.openPermissionsSettings(requireContext().packageName)
                }
            }
            1028 -> {
                viewModel.navigateToPillowWebsite()
            }
        }
        super.dialogFirstButtonClick(dialog, requestCode)
    }


    override fun setupStatusBar() {
        // Posting defers the status bar setup until the handler's queue reaches it, rather than
        // running it inside this call.
        handler.post { setupStatusBar(R.color.transparent, false) }
    }

    override fun handleInsets() {
        // The status bar inset becomes a top margin on the container, so the content starts below
        // the status bar.
        binding.container.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
    }

    override fun updateState(state: MainFeatureState) {
        if (view != null) {
            // A failure while animating the placeholder is only logged, so the sections below are
            // still rendered for this state.
            try {
                animateMoonPlaceholder(state.isLoading)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "Не удалось показать/спрятать луну: ${e.message}")
            }
        } else {
            Timber.tag(LOG_TAG).w("view == null, пропускаем анимацию луны")
        }

        val isAuthorized = state.titleState.isAuthorized
        // For example, if the previous state was authorized and this one is not, the flag is set.
        // If previousIsAuthorized is still null, nothing is set.
        if (previousIsAuthorized != null && previousIsAuthorized != isAuthorized) {
            shouldResetServiceScroll = true
        }
        previousIsAuthorized = isAuthorized

        renderTitleState(state.titleState)
        renderNotifications(state.notificationCounter)
        renderMeditationsState(state.meditationsState)
        renderBannersState(state.bannersState)
        renderStoriesState(state.storyState)
        audioPlayerDelegate.renderPlayerState(state.playerState)
        renderMusicState(state.musicForSleepState)
        // Last in the chain: renderTitleState above has already updated previousIsAuthorized, and
        // the scroll flag set there is consumed when the service list is rendered.
        renderAnalyzeServiceState(state.analyzeServiceState)
    }

    private fun animateMoonPlaceholder(show: Boolean) {
        Timber.tag(LOG_TAG).d("Запрошено состояние луны: $show (сейчас: $isMoonVisible)")

        // Если состояние не изменилось — ничего не делаем
        if (show == isMoonVisible) {
            Timber.tag(LOG_TAG).d("Состояние луны не изменилось — анимацию не запускаем")
            return
        }

        // Если фрагмент не в активном состоянии — пропускаем
        if (!isAdded || view == null) {
            Timber.tag(LOG_TAG).w("Фрагмент не в активе — не трогаем луну")
            return
        }

        // The flag changes before the animation starts, so a repeated request for the same state
        // during a 300 ms fade returns early.
        isMoonVisible = show
        // Scrolling stays disabled while the placeholder is up; the fade-out end action re-enables
        // it.
        binding.parentScroll.isEnabled = !show

        if (show) {
            // Показываем "луну" (плейсхолдер)
            binding.parentScroll.scrollTo(0, 0)
            binding.moonPlaceholder.alpha = 0f
            binding.moonPlaceholder.visibility = View.VISIBLE
            binding.moonPlaceholder.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
            // INVISIBLE keeps the container's layout space, so nothing reflows when it comes back.
            binding.container.visibility = View.INVISIBLE
            requireContext().tabBarVisibilityAnimated(false)
        } else {
            // Анимируем исчезновение плейсхолдера
            binding.moonPlaceholder.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    // Защита от удаления фрагмента во время анимации
                    if (!isAdded || view == null) {
                        Timber.tag(LOG_TAG).w("Фрагмент умер до окончания анимации — не трогаем UI")
                        return@withEndAction
                    }

                    // These steps run only once the fade-out finishes, so the content never shows
                    // under a half-faded moon.
                    binding.moonPlaceholder.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    binding.parentScroll.isEnabled = true

                    // Через небольшой таймаут — показываем нижнюю навигацию
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(100)
                        if (isAdded && view != null) {
                            requireContext().tabBarVisibilityAnimated(true)
                        }
                    }
                }
                .start()
        }
    }

    private fun renderTitleState(state: TitleState) {
        // Unauthorized users see the sign-in text. Authorized users see the trimmed first name,
        // and the not-set text when the name is null or only whitespace.
        binding.title.text = if (!state.isAuthorized) {
            resources.getString(R.string.sign_in)
        } else {
            (state.profileFirstName?.trim() ?: "").ifEmpty {
                resources.getString(R.string.profile_name_not_set)
            }
        }
        binding.message.text = resources.getString(R.string.profile)
    }

    private fun renderAnalyzeServiceState(state: AnalyzeServiceState) {
        // The list and its shimmer are mutually exclusive: while loading, the list is hidden and
        // the shimmer is shown and animated.
        fun renderLoading(isLoading: Boolean) {
            binding.includeServiceSleepList.rvService.isVisible = isLoading.not()
            setLoadingVisibility(
                binding.includeServiceSleepList.includeServiceSleepListShimmer.root,
                isLoading,
            )
        }

        fun renderIdle(state: AnalyzeServiceState.Idle) {
            renderLoading(false)
            // This must run before the items are replaced, because it compares against the
            // adapter's current list.
            val hasOrderChange = isServiceOrderChanged(state.analyzeServices)
            if (hasOrderChange) {
                shouldResetServiceScroll = true
            }
            adapterService.items = state.analyzeServices
            binding.includeServiceSleepList.root.isVisible = state.analyzeServices.isNotEmpty()
            // Posted after the items change, as a fallback to the observer. If the observer has
            // already reset the scroll, the flag is cleared and the post does nothing.
            scheduleServiceScrollResetIfNeeded()
        }

        when (state) {
            AnalyzeServiceState.Loading -> renderLoading(true)
            is AnalyzeServiceState.Idle -> renderIdle(state)
        }
    }

    private fun resetServiceScrollIfNeeded() {
        // Also returns when the view is gone, because binding is only valid while the view exists.
        if (!shouldResetServiceScroll || !isAdded || view == null) return
        binding.includeServiceSleepList.rvService.scrollToPosition(0)
        // Cleared after scrolling, so each flagged change causes one reset.
        shouldResetServiceScroll = false
    }

    private fun scheduleServiceScrollResetIfNeeded() {
        if (!shouldResetServiceScroll || !isAdded || view == null) return
        binding.includeServiceSleepList.rvService.post {
            // The view may be destroyed between posting and running, so attachment is checked
            // again.
            if (!isAdded || view == null) return@post
            resetServiceScrollIfNeeded()
        }
    }

    private fun isServiceOrderChanged(newServices: List<AnalyzeService>): Boolean {
        val currentFirstKey = adapterService.items.firstOrNull()?.let(::serviceKey)
        val newFirstKey = newServices.firstOrNull()?.let(::serviceKey)
        // Only the first items are compared, and an empty list on either side counts as no change.
        // For example, "3:A:X" versus "5:A:X" returns true.
        return currentFirstKey != null && newFirstKey != null && currentFirstKey != newFirstKey
    }

    private fun serviceKey(service: AnalyzeService): String {
        // A null id becomes -1, so services with no id are still keyed by their type and title.
        return "${service.id ?: -1}:${service.type}:${service.title}"
    }

    private fun renderMusicState(state: MusicForSleepState) {
        when (state) {
            is MusicForSleepState.Idle -> {
                albumsAdapter.items = state.items
                binding.includeMusicSleepList.root.isVisible = state.items.isNotEmpty()
            }
            is MusicForSleepState.Loading -> {
                // Loading swaps in placeholder items but leaves the section's visibility as it
                // was.
                albumsAdapter.items = state.shimmerItems
            }
        }
    }

    private fun renderStoriesState(state: StoryState) {
        fun renderLoading(isLoading: Boolean) {
            binding.includeStoryList.rvStories.isVisible = isLoading.not()
            setLoadingVisibility(
                binding.includeStoryList.includeStoryListShimmer.root,
                isLoading,
            )
        }

        fun renderIdle(state: StoryState.Idle) {
            renderLoading(false)
            adapterStory.items = state.stories
            binding.includeStoryList.root.isVisible = state.stories.isNotEmpty()

            // Однократный прогрев первых слайдов первого сториса
            if (!isStoryPreloadDone && state.stories.isNotEmpty()) {
                preloadStoryImages(state.stories)
                isStoryPreloadDone = true
            }
        }

        when (state) {
            // An error hides the whole story section, including the shimmer.
            StoryState.Error -> binding.includeStoryList.root.isVisible = false
            StoryState.Loading -> renderLoading(true)
            is StoryState.Idle -> renderIdle(state)
        }
    }

    private fun renderBannersState(state: BannersState) {
        fun renderLoading(isLoading: Boolean) {
            binding.includeBannerList.rvRecommendation.isVisible = isLoading.not()
            setLoadingVisibility(
                binding.includeBannerList.includeBannerListShimmer.root,
                isLoading,
            )
        }

        when (state) {
            is BannersState.Idle -> {
                renderLoading(false)
                adapterBanner.items = state.banners
                binding.includeBannerList.root.isVisible = state.banners.isNotEmpty()
            }

            BannersState.Loading -> renderLoading(true)
        }
    }

    private fun renderMeditationsState(state: MeditationsState) {
        when (state) {
            is MeditationsState.Idle -> {
                meditationAlbumsAdapter.items = state.meditationAlbums
                binding.includeMeditationList.root.isVisible = state.meditationAlbums.isNotEmpty()
            }

            is MeditationsState.Loading -> {
                meditationAlbumsAdapter.items = state.shimmerItems
            }
        }
    }

    private fun renderNotifications(count: Int) {
        // Visibility follows the stored authorization in prefs, not the titleState in the state.
        // Logged-out users get no bell and an empty badge.
        if (prefs.isAuthorized()) {
            binding.notificationContainer.visibility = View.VISIBLE
            binding.badgeCard.visibility = if (count > 0) View.VISIBLE else View.GONE
            // A positive count shows the badge and shakes the bell; zero or a negative count hides
            // the badge and stops it.
            if (count > 0) shakeBellAnimator?.start() else shakeBellAnimator?.stop()
            binding.badgeText.text = count.toString()
        } else {
            binding.badgeText.text = ""
            binding.notificationContainer.visibility = View.GONE
        }
    }

    private fun initListeners() {
        with(binding) {
            includeMusicSleepList.all.setThrottledClickListener {
                viewModel.navigateToMusicSleep()
            }
            includeMeditationList.all.setThrottledClickListener {
                viewModel.navigateToMeditation()
            }
            btnNotification.setThrottledClickListener {
                viewModel.navigateToNotifications()
            }
            // The avatar, name and caption all open the profile.
            ivProfile.setThrottledClickListener {
                viewModel.navigateToProfile()
            }
            title.setThrottledClickListener {
                viewModel.navigateToProfile()
            }
            message.setThrottledClickListener {
                viewModel.navigateToProfile()
            }
        }
    }

    private fun initTitles() {
        // Paints the service section title with a gradient from bright cyan to white.
        binding.includeServiceSleepList.title.gradientText(intArrayOf(
                resources.getColor(R.color.bright_cyan, null),
                resources.getColor(R.color.white, null),
            ))
    }

    private fun setLoadingVisibility(shimmer: ShimmerFrameLayout, isLoading: Boolean) {
        shimmer.isVisible = isLoading
        // When loading ends, the shimmer effect is hidden as well as the view.
        if (isLoading) shimmer.startShimmer() else shimmer.hideShimmer()
    }

    fun preloadRecyclerImages(ids: List<Long>) {
        // Empty id lists return before the attachment check, so no log line is written for them.
        if (ids.isEmpty()) return

        // Glide is bound to this fragment, so preloading is skipped when the fragment has no
        // activity or view.
        if (!isAdded || view == null || activity == null) {
            Timber.tag(LOG_TAG).d("Skip preload: fragment is not attached to activity")
            return
        }

        // One request manager tied to this fragment is reused for every id in the list.
        val requestManager = Glide.with(this)
        ids.forEach { id ->
            requestManager
                .load(storageFileUrl(id))
                .preload()
        }
    }

    private fun preloadStoryImages(stories: List<Story>) {
        val firstStory = stories.firstOrNull()
        // Takes at most the first two slides of the first story; a missing story or a null slide
        // list gives an empty list.
        val slides = firstStory?.stories?.take(2).orEmpty()
        Timber.d("Сторис: старт прогрева (${slides.size} слайд(а))")
        slides.forEach { slide ->
            slide.mainFile?.let { preloadStoryFile(it) }
            slide.backgroundFile?.let { preloadStoryFile(it) }
        }
        Timber.d("Сторис: прогрев отправлен в Glide")
    }

    private fun preloadStoryFile(fileId: Int) {
        if (!isAdded || view == null || activity == null) {
            Timber.tag(LOG_TAG).d("Skip story preload: fragment is not attached to activity")
            return
        }

        // Any exception from building the Glide request is logged as a warning and does not stop
        // the remaining slides.
        runCatching {
            Glide.with(this)
                .load(storageFileUrl(fileId.toLong()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }.onFailure { error ->
            Timber.w(error, "Сторис: не удалось прогреть файл $fileId")
        }
    }

    companion object {
        const val LOG_TAG = "MainFeatureFragment"

        fun newInstance() = MainFeatureFragment()
    }

    override fun onDestroyView() {
        // The observer is removed before the adapters are detached from their RecyclerViews.
        // Nulling the adapters lets the destroyed views go while the lazy adapters live on with
        // the fragment.
        adapterService.unregisterAdapterDataObserver(serviceAdapterObserver)
        shakeBellAnimator?.stop()
        shakeBellAnimator = null
        binding.includeMusicSleepList.rvMusicForSleep.adapter = null
        binding.includeMeditationList.meditationRV.adapter = null
        binding.includeStoryList.rvStories.adapter = null
        binding.includeServiceSleepList.rvService.adapter = null
        binding.includeBannerList.rvRecommendation.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When a reload is flagged in prefs, all main data is reloaded. In that case, the story
        // result listener and onResumed are not run on this resume.
        if (prefs.needToReloadMain) {
            viewModel.reloadMainData()
        } else {
            // Registering with the same key replaces the earlier listener, so repeated resumes do
            // not stack listeners.
            setFragmentResultListener("story_fragment_result") { _, bundle ->
                val updateStories = bundle.getBoolean("update_or_not_stories", false)
                if (updateStories) viewModel.fetchStories()
            }
            viewModel.onResumed()
        }
        // Runs on every resume, whichever branch was taken above.
        viewModel.checkLocaleChanged()
    }
}
