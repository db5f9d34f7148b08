/*
 * Drives the main screen: on creation it starts a batch of background loads, and each load writes
 * its own slice of MainFeatureState through updateState. The loads cover the survey, the audio
 * player subscription and the notification count, then, after a short pause, stories, analysis
 * services, sleep music, meditations, banners and terms. Most loads fall back to empty lists or
 * cached albums when they fail. onResumed, reloadMainData and checkLocaleChanged rerun loads when
 * a guest becomes authorized, when the reload flag is set, or when the locale has changed since
 * the last load. Tap handlers turn user actions into modo navigation, some of it gated on
 * authorization or reported to analytics.
 */
package ru.talvitix.android.presentation.mainfeature

import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ru.talvitix.android.R
import ru.talvitix.android.data.meditation.database.AlbumRepository
import ru.talvitix.android.data.network.mainfeture.MainRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.resources.ResourcesManager
import ru.talvitix.android.domain.analyze.AnalyzeService
import ru.talvitix.android.domain.analyze.AnalyzeServiceType
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.banners.Banner
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.notifications.NotificationsInteractor
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor
import ru.talvitix.android.domain.survey.intro.question.SurveySection
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.audioplayer.audioalbums.SmallAlbumItem
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.ShowPopupNotificationPermissionEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.mainfeature.adapter.TitleState
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumCell
import ru.talvitix.android.presentation.meditations.albums.adapter.MeditationAlbumItem
import ru.talvitix.android.presentation.meditations.albums.adapter.NotPlayingMeditationAlbum
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.replaceApiEndpoint
import timber.log.Timber

/**
 * Starts from a default MainFeatureState; each fetch below replaces only its own field with copy,
 * so slices that have not arrived yet keep their defaults.
 */
class MainFeatureViewModel @Inject constructor(
    audioPlayerInteractor: AudioPlayerInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val mainRepository: MainRepository,
    private val albumRepository: AlbumRepository,
    val pillowInteractor: PillowInteractor,
    private val termsAcceptInteractor: TermsAcceptInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val notificationsInteractor: NotificationsInteractor,
    private val introSurveyInteractor: IntroSurveyInteractor,
    private val userInteractor: UserInteractor,
    private val yandexAnalytics: YandexAnalytics,
    val prefs: Prefs,
    private val resourcesManager: ResourcesManager
) : BaseViewModel<MainFeatureState>(MainFeatureState()),
    AudioPlayerClickListener {

    companion object {
        const val LOG_TAG = "MainFeatureViewModel"
    }

    /**
     * Recorded synchronously by initState and reloadMainData right after their loads are launched,
     * not when the loads finish; checkLocaleChanged compares the current Lingver locale against
     * it.
     */
    private var lastLocale: Locale? = null
    /**
     * Receives this view model as its owner; initAudio subscribes through it, and the three audio
     * click overrides forward to it.
     */
    private val audioPlayerDelegate = AudioPlayerDelegateVm(
        this,
        audioPlayerInteractor,
        settingsInteractor
    )

    init {
        initState()
        // Reported once per view-model instance, after the initial loads have been launched.
        yandexAnalytics.reportEvent("visited_main")
    }

    /**
     * Перезагрузить данные для главной, если установлен флаг needToReloadMain
     */
    fun reloadMainData() {
        // The flag is read inside the coroutine, so when it is false the coroutine ends with no
        // requests.
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val reloadMainData = prefs.needToReloadMain
            Timber.tag(LOG_TAG).d("Перезагрузка данных для главной. Флаг needToReloadMain = $reloadMainData")

            if (!reloadMainData) return@launch

            // Runs in a child coroutine so it does not hold up the fetch sequence that follows.
            launch { reloadMainDataAsync() }
            // Each fetchX launches its own job in vmScopeErrorHandled and returns at once, so
            // delay(500) only staggers the start of the later group by half a second; it does not
            // wait for the earlier requests to finish.
            fetchSurvey()
            initAudio()
            fetchNotifications()
            delay(500)
            fetchStories()
            fetchAnalyzeService()
            fetchMusicForSleep()
            fetchMeditations()
            fetchBanners()
            fetchTerms()
        }
        // Runs on the calling thread as soon as the coroutine is launched, whether or not the flag
        // turns out to be set.
        lastLocale = Lingver.getInstance().locale
    }

    /**
     * Инициализировать состояние главной при запуске приложения или
     * если Пользователь сменил локаль
     */
    private fun initState() {
        // Same sequence as reloadMainData, but with no flag check and no extra asynchronous
        // reload.
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            Timber.tag(LOG_TAG).d("Запрашиваем данные для главной при старте")

            fetchSurvey()
            initAudio()
            fetchNotifications()
            delay(500)
            fetchStories()
            fetchAnalyzeService()
            fetchMusicForSleep()
            fetchMeditations()
            fetchBanners()
            fetchTerms()
        }
        lastLocale = Lingver.getInstance().locale
    }

    /**
     * Guests are skipped before any request is made. A failed check is only logged. A successful
     * result is handled on the main dispatcher.
     */
    private fun fetchTerms(): Job = vmScopeErrorHandled.launch(Dispatchers.IO) {
        // Гостю не показываем запросы на соглашение
        if (!prefs.isAuthorized()) {
            Timber.tag(LOG_TAG)
                .w("Для неавторизованного пользователя не показываем запрос на соглашение")
            return@launch
        }

        runCatching {
            Timber.tag(LOG_TAG).i("Запрос данных статуса пользовательского соглашения")
            termsAcceptInteractor.checkTerms()
        }.onFailure {
            Timber.tag(LOG_TAG)
                .w("Не удалось получить данные статуса пользовательского соглашения")
        }.onSuccess { termsModel ->
            withContext(Dispatchers.Main) { forwardToTermsIfNotAccepted(termsModel) }
        }
    }

    fun fetchSurvey(): Job = vmScopeErrorHandled.launch(Dispatchers.IO) {
        // Stops only when the profile request failed with Unauthorized; a network error or any
        // other failure still lets the survey load go ahead.
        if (!refreshProfileAndValidateSession()) {
            return@launch
        }

        runCatching {
            // A stored survey result is submitted first and cleared only after the submit returns.
            // If the submit throws, the result stays in prefs for the next attempt, and the
            // available-survey request is skipped. Failures here are swallowed with no onFailure
            // handler.
            prefs.surveyResult?.let {
                introSurveyInteractor.submitSurvey(it)
                prefs.surveyResult = null
            }
            introSurveyInteractor.getAvailableSurvey(SurveySection.ALL)
        }.onSuccess { withContext(Dispatchers.Main) { forwardToAvailableSurvey(it) } }
    }

    /**
     * Дозапрос данных, если гость с прошлого раза стал авторизованным
     */
    fun onResumed() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        // Compares the title's authorization before and after the refresh. Only a false to true
        // change triggers reloads. For example, a guest who logged in on another screen comes
        // back, getProfile returns a profile, isAuthorized becomes true, and these four fetches
        // run.
        val wasAuthorized = state.titleState.isAuthorized

        refreshProfileAndValidateSession()

        val isAuthorized = state.titleState.isAuthorized
        if (!wasAuthorized && isAuthorized) {
            Timber.tag(LOG_TAG).d("Переход guest -> auth на MainFeature, дозапрашиваем данные")
            fetchSurvey()
            fetchTerms()
            fetchNotifications()
            fetchAnalyzeService()
        }
    }

    /**
     * onSuccess and onFailure are inline, so the returns inside them leave this function. It
     * returns false only for Unauthorized; any other failure rebuilds the title from prefs and
     * returns true. A non-null profile from the server overwrites prefs.profile.
     */
    private suspend fun refreshProfileAndValidateSession(): Boolean {
        runCatching {
            userInteractor.getProfile()
        }.onSuccess { profile ->
            val titleProfile = profile ?: prefs.profile
            profile?.let { prefs.profile = it }
            updateTitleState(
                profileFirstName = titleProfile?.firstName,
                isAuthorized = titleProfile != null
            )
            return true
        }.onFailure { error ->
            if (error is Unauthorized) {
                return false
            }

            initTitle()
            return true
        }

        return true
    }

    /**
     * Authorization shown in the title depends on whether a profile is stored, not on
     * prefs.isAuthorized().
     */
    fun initTitle() {
        val profile = prefs.profile
        updateTitleState(
            profileFirstName = profile?.firstName,
            isAuthorized = profile != null
        )
    }

    /**
     * Replaces the whole TitleState, so both fields are always written together.
     */
    private fun updateTitleState(profileFirstName: String?, isAuthorized: Boolean) {
        updateState {
            it.copy(
                titleState = TitleState(
                    profileFirstName = profileFirstName,
                    isAuthorized = isAuthorized
                )
            )
        }
    }

    /**
     * Guests get the counter reset to zero without a request, and a failed request also shows
     * zero.
     */
    fun fetchNotifications() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        if (!prefs.isAuthorized()) {
            updateState { it.copy(notificationCounter = 0) }
            return@launch
        }

        runCatching {
            notificationsInteractor.getNotificationCount()
        }.onFailure { updateState { state -> state.copy(notificationCounter = 0) } }
            .onSuccess { notificationsCount ->
                updateState { it.copy(notificationCounter = notificationsCount) }
            }
    }

    /**
     * A failed request is shown as an empty story list rather than as a separate error state.
     */
    fun fetchStories() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        runCatching {
            mainRepository.getStory()
        }.onFailure { updateState { state -> state.copy(storyState = StoryState.Idle(emptyList())) } }
            .onSuccess { stories ->
                updateState { state ->
                    state.copy(
                        storyState = StoryState.Idle(
                            stories
                        )
                    )
                }
            }
    }

    /**
     * The only content fetch that logs its failure; like the others, it then shows an empty list.
     */
    private fun fetchAnalyzeService() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        runCatching {
            mainRepository.getAnalyzeServices()
        }.onFailure {
            Timber.tag(LOG_TAG).w(it, "Не удалось получить сервисы анализа")
            updateState { state -> state.copy(analyzeServiceState = AnalyzeServiceState.Idle(emptyList())) }
        }.onSuccess { services ->
            updateState { state ->
                state.copy(
                    analyzeServiceState = AnalyzeServiceState.Idle(services)
                )
            }
        }
    }

    /**
     * Same pattern as stories: any failure results in an empty banner list.
     */
    fun fetchBanners() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        runCatching {
            mainRepository.getBanners()
        }.onFailure { updateState { state -> state.copy(bannersState = BannersState.Idle(emptyList())) } }
            .onSuccess { banners ->
                updateState { state ->
                    state.copy(bannersState = BannersState.Idle(banners))
                }
            }
    }

    /**
     * The language is read once before the request and stored in each SmallAlbumItem, so a later
     * language change shows only after another fetch, such as the one checkLocaleChanged starts.
     */
    fun fetchMusicForSleep() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        val locale = settingsInteractor.currentLanguage()

        runCatching {
            mainRepository.getMusicForSleep().map { SmallAlbumItem(it, locale) }
        }.onFailure {
            updateState { state ->
                state.copy(musicForSleepState = MusicForSleepState.Idle(emptyList()))
            }
        }.onSuccess { item ->
            updateState { state ->
                state.copy(musicForSleepState = MusicForSleepState.Idle(item))
            }
        }
    }

    /**
     * first() takes only the first value emitted by the albums flow.
     */
    fun fetchMeditations() = vmScopeErrorHandled.launch(Dispatchers.IO) {
        val locale = settingsInteractor.currentLanguage()

        runCatching {
            mainRepository.getMeditationAlbums().first()
        }.onFailure {
            // On any failure the albums come from the local cache. The call is not suspending and
            // runs inside this IO coroutine.
            getFromDatabaseCache(locale)
        }.onSuccess { albums ->
            if (albums.isEmpty()) {
                getFromDatabaseCache(locale)
                return@launch
            }

            // The table is cleared before saving, so albums that the server no longer returns do
            // not stay in the cache.
            albumRepository.clearMeditationAlbums()
            albumRepository.saveMeditationAlbums(albums.map { item -> item.album })
            updateState { state ->
                state.copy(
                    meditationsState = MeditationsState.Idle(albums.map { item ->
                        NotPlayingMeditationAlbum(item, locale)
                    })
                )
            }
        }
    }

    /**
     * Rebuilds MeditationAlbum objects from the stored rows. An empty cache gives an empty Idle
     * list.
     */
    private fun getFromDatabaseCache(locale: Language) {
        val albums = albumRepository.getMeditationAlbums()
            .map { album ->
                MeditationAlbum(
                    album
                )
            }
        updateState { state ->
            state.copy(
                meditationsState = MeditationsState.Idle(
                    albums.map { item -> NotPlayingMeditationAlbum(item, locale) })
            )
        }
    }

    /**
     * Every player update from the delegate replaces playerState. It is called from both initState
     * and reloadMainData.
     */
    private fun initAudio() = audioPlayerDelegate.subscribeAudioPlayerState { audioPlayerData ->
        updateState { it.copy(playerState = audioPlayerData) }
    }

    fun navigateToNotifications() {
        modo.forward(Screens.NotificationsScreen)
    }

    fun navigateToStory(story: Story) {
        modo.forward(Screens.StoryScreen(story.id))
    }

    fun onServiceClick(service: AnalyzeService) {
        // SLEEP opens the analysis screen only when the service has an id; with a null id the tap
        // does nothing. ALARM goes through the authorization check.
        when (service.type) {
            AnalyzeServiceType.SLEEP -> {
                service.id?.let { testId ->
                    modo.forward(
                        Screens.SleepAnalysisScreen(
                            SleepAnalysisParam(
                                SurveyType.UNKNOWN,
                                testId,
                                service.isPublic
                            )
                        )
                    )
                }
            }
            AnalyzeServiceType.ALARM -> navigateIfPillowIsNotNull()
        }
    }

    /**
     * Гостю показываем авторизацию, иначе переходим к будильникам
     */
    private fun navigateIfPillowIsNotNull() = vmScopeErrorHandled.launch {
        if (!prefs.isAuthorized()) {
            eventLiveData.postValue(ShowAuth)
            return@launch
        }

        withContext(Dispatchers.IO) { requirePillow() }
        navigateToAlarm()
    }

    private fun navigateToAlarm() {
        modo.forward(Screens.SmartClockList(false))
    }

    fun navigateToMusicSleep() {
        modo.forward(Screens.AudioAlbums)
    }

    /**
     * Does nothing if the music has not loaded or the position is out of range. Guest taps are
     * reported before the navigation.
     */
    fun navigateToMusicSleepAlbum(position: Int) {
        val albums = (state.musicForSleepState as? MusicForSleepState.Idle)?.items
        val album = albums?.getOrNull(position) ?: return
        if (!prefs.isAuthorized()) {
            yandexAnalytics.reportEvent("demo_music_all_click")
        }
        modo.forward(Screens.AudioTracks(albumItem = album))
    }

    /**
     * The flag is cleared in both branches, so this runs at most once until the flag is set again.
     * If permission was already requested, a popup event is posted; otherwise the permission
     * screen opens through externalForward.
     */
    fun navigateToPermissionNotification() {
        if (prefs.needToShowNotificationPermission) {
            if (prefs.isNotificationAlreadyRequested) {
                prefs.needToShowNotificationPermission = false
                eventLiveData.postValue(ShowPopupNotificationPermissionEvent)
            } else {
                prefs.needToShowNotificationPermission = false
                modo.externalForward(Screens.NotificationPermissionScreen)
            }
        }
    }

    fun navigateToMeditation() {
        if (!prefs.isAuthorized()) {
            yandexAnalytics.reportEvent("demo_meditation_all_click")
        }
        modo.forward(Screens.MeditationAlbumsScreen)
    }

    fun navigateToProfile() {
        modo.forward(Screens.ProfileMain)
    }

    /**
     * Only MeditationAlbumItem cells open album details; taps on other cell kinds are ignored.
     */
    fun navigateToMeditationAlbum(item: MeditationAlbumCell) {
        if (item is MeditationAlbumItem) {
            modo.forward(
                Screens.MeditationAlbumDetailsScreen(
                    MeditationTracksScreenParams.MeditationTracksScreenParamsWithAlbum(
                        item
                    )
                )
            )
        }
    }

    override fun audioPlayerClicked() = audioPlayerDelegate.playerClicked()
    override fun audioPlayerPlayPauseClicked() = audioPlayerDelegate.playPauseClicked()
    override fun audioPlayerCloseClicked() = audioPlayerDelegate.closeClicked()

    fun navigateToPillowWebsite() {
        // The link comes from a string resource with replaceApiEndpoint applied. It opens through
        // modo.launch, and the visit is reported afterwards.
        modo.launch(
            Screens.externalHyperlink(
                resourcesManager.getString(
                    R.string.link_pillow_info
                ).replaceApiEndpoint()
            )
        )
        yandexAnalytics.reportEvent("visited_site")
    }

    /**
     * Нажатие на баннер с рекомендациями
     */

    fun onBannerClick(banner: Banner) = vmScopeErrorHandled.launch(Dispatchers.IO) {
        // The device lookups run on IO; navigation happens back on the main dispatcher with both
        // results.
        yandexAnalytics.reportEvent("view_recommendations")
        val defaultDevice = deviceInteractor.defaultDeviceOrNull()
        val hasErgomotion = deviceInteractor.hasErgomotion()
        withContext(Dispatchers.Main) {
            navigateOnBannerClick(banner, defaultDevice, hasErgomotion)
        }
    }

    /**
     * Проверяем изменение локали в приложении. Если локаль изменилась, переинициализируем стейт
     */
    fun checkLocaleChanged() {
        Timber.tag(LOG_TAG)
            .d("Проверяем изменение локали в приложении")
        // On a change, the state is reset to a default MainFeatureState first, clearing the title,
        // lists and player state. initState then reloads everything and records the new locale.
        if (Lingver.getInstance().locale != lastLocale) {
            Timber.tag(LOG_TAG)
                .d("Локаль изменилась, перезапрашиваем данные")
            updateState { MainFeatureState() }
            initState()
        }
    }

    /**
     * Reports the analytics event, then keeps the base class behaviour.
     */
    override fun moveToAuthorizationScreen() {
        yandexAnalytics.reportEvent("demo_reg_smart_alarm")
        super.moveToAuthorizationScreen()
    }
}
