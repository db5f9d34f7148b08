/*
 * Builds the home screen's data: stories, sleep music albums and banners are each fetched over the
 * network through `execute`, cached on success and read back from the local repository on any
 * other failure. An `Unauthorized` result clears the stored auth and throws `Unauthorized` instead
 * of falling back. Meditation albums come from `MeditationRepository` as a flow once a fetch has
 * been started. Analysis services are built from sleep surveys, with a fixed alarm entry added at
 * the end.
 */
package ru.talvitix.android.data.network.mainfeture

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.talvitix.android.R
import ru.talvitix.android.data.audiocommon.network.TrackCategoryQueries
import ru.talvitix.android.data.audioplayer.AudioPlayerMapper
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi
import ru.talvitix.android.data.banner.BannerRepository
import ru.talvitix.android.data.meditation.MeditationRepository
import ru.talvitix.android.data.meditation.database.AlbumRepository
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.story.StoryRepository
import ru.talvitix.android.domain.analyze.AnalyzeService
import ru.talvitix.android.domain.analyze.AnalyzeServiceType
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.banners.Banner
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.meditation.MeditationResult
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.util.Unauthorized

import timber.log.Timber

class MainRepositoryImpl @Inject constructor(
    private val prefs: Prefs,
    private val mainApiService: MainApiService,
    private val audioPlayerApi: MusicCategoriesApi,
    private val meditationRepository: MeditationRepository,
    private val settingsInteractor: SettingsInteractor,
    private val storyRepository: StoryRepository,
    private val bannerRepository: BannerRepository,
    private val albumRepository: AlbumRepository,
    private val sleepAnalysisRepository: SleepAnalysisRepository
) : MainRepository, ExecuteApiCall {

    override suspend fun getAnalyzeServices(): List<AnalyzeService> {
        return getAnalyzingServices()
    }

    override suspend fun getStory(): List<Story> {
        // The language code is upper-cased before it is sent, so a current language of "en" is
        // requested as "EN".
        val locale = settingsInteractor.currentLanguage().language.uppercase()
        Timber.tag(LOG_TAG).d("[MainRepositoryImpl] getStory: locale=%s", locale)

        val result = execute { mainApiService.getStories(locale) }
        return when (result) {
            is NetworkResultWrapper.Success -> {
                // The old stories are cleared before the new ones are saved, so the cache is
                // replaced rather than merged and holds only the latest response. Raw response
                // items are cached and mapped with `toStory` only for the return value.
                storyRepository.clearStories()
                storyRepository.saveStories(result.value)
                val stories = result.value.map { it.toStory() }
                Timber.tag(LOG_TAG).d("[MainRepositoryImpl] getStory: success, count=%d", stories.size)
                stories
            }
            NetworkResultWrapper.Unauthorized -> {
                Timber.tag(LOG_TAG).d("[MainRepositoryImpl] getStory: unauthorized")
                // Auth is cleared before throwing, and no cached stories are returned in this
                // case.
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> {
                // Network failed: fall back to the cached stories
                val cached = storyRepository.getStories()
                Timber.tag(LOG_TAG).d("[MainRepositoryImpl] getStory: fallback cache, count=%d", cached.size)
                cached
            }
        }
    }

    private companion object {
        const val LOG_TAG = "STORIES"
    }

    override suspend fun getNotificationsCount(): Int {
        return 1
    }

    override suspend fun getMusicForSleep(): List<Album> {
        val language = settingsInteractor.currentLanguage()
        val trackCategoryQueries = TrackCategoryQueries.fromLanguage(language)

        // Locale and tag both come from `TrackCategoryQueries` for the current language, not from
        // the raw language code as in `getStory`.
        val result = execute { audioPlayerApi.musicCategories(trackCategoryQueries.locale, trackCategoryQueries.tag) }
        return when (result) {
            is NetworkResultWrapper.Success -> {
                // Unlike stories and banners, the response is mapped to `Album` before caching, so
                // the cache stores mapped albums and the fallback branch returns them without
                // mapping.
                val response = result.value.map { with(AudioPlayerMapper) { it.toAlbum() } }
                albumRepository.clearMusicAlbums()
                albumRepository.saveMusicAlbums(response)
                response
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> {
                albumRepository.getMusicAlbums()
            }
        }
    }

    override suspend fun getBanners(): List<Banner> {
        val language = settingsInteractor.currentLanguage()
        // Banners take their locale from `TrackCategoryQueries` and upper-case it, while stories
        // upper-case the language code directly.
        val locale = TrackCategoryQueries.fromLanguage(language).locale

        return when (val response = execute { mainApiService.getBanners(locale.uppercase()) }) {
            is NetworkResultWrapper.Success -> {
                bannerRepository.clearBanners()
                bannerRepository.saveBanners(response.value)
                return response.value.map { it.toBanner() }
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> {
                // Cached banners are stored as raw response items and are mapped with `toBanner`
                // on read, the same as on the success path.
                return bannerRepository.getBanners().map { it.toBanner() }
            }
        }
    }

    override suspend fun getMeditationAlbums(): Flow<List<MeditationAlbum>> {
        // The fetch is started before the flow is returned. Any emission that is not `Content` is
        // mapped to an empty list, so callers cannot tell a loading or error state from no albums.
        meditationRepository.fetchAlbums()
        return meditationRepository.meditations.map { meditationResult ->
            when (meditationResult) {
                is MeditationResult.Content -> {
                    meditationResult.content.map {
                        it.meditationAlbum
                    }
                }
                else -> emptyList()
            }
        }
    }

    private suspend fun getAnalyzingServices(): List<AnalyzeService> {
        val surveys = sleepAnalysisRepository.getSleepAnalysisSurveys()
        // Guests see public surveys first
        val sortedSurveys = if (prefs.isAuthorized()) surveys.sortedBy { it.priority }
        else surveys.sortedWith(compareBy({ !it.isPublic }, { it.priority }))

        val sleepAnalyzingServices = mutableListOf<AnalyzeService>()
        for (survey in sortedSurveys) {
            // Each survey supplies its miniature id as a string in place of a drawable resource,
            // which is passed as null.
            sleepAnalyzingServices.add(
                AnalyzeService(
                    survey.title,
                    null,
                    survey.miniature.id.toString(),
                    survey.surveyId,
                    false,
                    AnalyzeServiceType.SLEEP,
                    survey.isPublic
                )
            )
        }

        // The smart alarm entry is always appended after every survey. It is marked public whether
        // or not the user is authorized, and it uses a drawable resource with no survey id.
        sleepAnalyzingServices.add(
            AnalyzeService(
                prefs.getString(R.string.smart_alarm),
                R.drawable.banner_smart_alarm,
                null,
                null,
                false,
                AnalyzeServiceType.ALARM,
                true
            )
        )
        return sleepAnalyzingServices
    }
}
