/*
 * Loads meditation categories and each category's album content from the network, then publishes
 * the outcome as a MeditationResult state flow that starts out as Loading. Fetching runs in two
 * stages: a single category request, then one concurrent content request per category. Network
 * wrappers are turned into domain Result values, with unauthorized, no-internet and other failures
 * as separate errors. Later content lookups reuse the published state before falling back to the
 * network, and track lists are fetched on demand per album.
 */
package ru.talvitix.android.data.meditation

import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.talvitix.android.data.audiocommon.network.TrackCategoryDto
import ru.talvitix.android.data.audiocommon.network.TrackCategoryQueries
import ru.talvitix.android.data.audiocommon.network.TracksApi
import ru.talvitix.android.data.audioplayer.AudioPlayerMapper
import ru.talvitix.android.data.meditation.network.MeditationCategoriesApi
import ru.talvitix.android.data.meditation.network.toMeditationContent
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.meditation.Meditation
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.meditation.MeditationAlbumContent
import ru.talvitix.android.domain.meditation.MeditationResult
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized

class MeditationRepositoryImpl @Inject constructor(
    private val meditationApi: MeditationCategoriesApi,
    private val tracksApi: TracksApi,
    private val settingsInteractor: SettingsInteractor,
) : MeditationRepository,
    ExecuteApiCall {

    /**
     * Holds the last published outcome; it stays Loading until fetchAlbums finishes, and it is
     * also read directly by getMeditationFromStateFlow.
     */
    private val _meditationsResult: MutableStateFlow<MeditationResult> =
        MutableStateFlow(MeditationResult.Loading)
    /**
     * Exposed as a read-only Flow, so only this class can change the state.
     */
    override val meditations: Flow<MeditationResult> = _meditationsResult

    /**
     * Only ever writes Error or Content and never resets the state to Loading, so collectors keep
     * the previous value while a refetch runs.
     */
    override suspend fun fetchAlbums() {
        when (val categoriesResult = getCategoriesResult()) {
            is Result.Failure -> {
                _meditationsResult.update { MeditationResult.Error(t = categoriesResult.error) }
            }
            is Result.Success -> {
                // Runs only once categories succeed; a failure at either stage replaces the whole
                // state with that stage's error.
                when (val meditationsResult = getMeditationsResult(categoriesResult())) {
                    is Result.Failure -> {
                        _meditationsResult.update { MeditationResult.Error(t = meditationsResult.error) }
                    }
                    is Result.Success -> {
                        _meditationsResult.update { MeditationResult.Content(content = meditationsResult()) }
                    }
                }
            }
        }
    }

    /**
     * Refetches categories and content instead of reading the state flow, and does not publish
     * what it finds. For example, with albums 3 and 7 loaded, albumId 7 gives Content holding just
     * album 7, while albumId 9 gives a NoSuchElementException error.
     */
    override suspend fun getAlbumById(albumId: Long): MeditationResult =
        when (val categoriesResult = getCategoriesResult()) {
            is Result.Failure -> MeditationResult.Error(t = categoriesResult.error)
            is Result.Success -> when (val meditationsResult = getMeditationsResult(categoriesResult())) {
                is Result.Failure -> MeditationResult.Error(t = meditationsResult.error)
                is Result.Success -> meditationsResult().find { meditation ->
                    meditation.meditationAlbum.album.id == albumId
                }?.let { MeditationResult.Content(listOf(it)) }
                    ?: MeditationResult.Error(t = NoSuchElementException("Not find album"))
            }
        }

    /**
     * Each track DTO is mapped through AudioPlayerMapper, and the call result is unwrapped with
     * getOrThrow rather than returned as a MeditationResult.
     */
    override suspend fun loadTracks(meditation: MeditationAlbum): List<Track> =
        execute {
            tracksApi.tracks(meditation.album.id)
                .map { trackDto -> with(AudioPlayerMapper) { trackDto.toTrack() } }
        }.getOrThrow()

    override suspend fun getMeditationContents(meditationId: Long): List<MeditationAlbumContent> {
        // Uses content already held in published state when that album is present, which avoids a
        // network call.
        val inStateMeditation = getMeditationFromStateFlow(meditationId = meditationId)
        // Both the cached and the fetched lists are sorted by ascending priority, so priorities 2,
        // 0, 1 come back as 0, 1, 2. The fallback request passes the language value directly, not
        // the locale from TrackCategoryQueries.
        return (
            inStateMeditation?.content
                ?: meditationApi.meditationCategoriesContent(
                    settingsInteractor.currentLanguage().language,
                    meditationId
                ).map { meditationDto ->
                    meditationDto.toMeditationContent(
                        meditationId
                    )
                }
            ).sortedBy { it.priority }
    }

    /**
     * Returns null unless state is Content and holds an album with the given id, so Loading and
     * Error always mean a fresh network call.
     */
    private fun getMeditationFromStateFlow(meditationId: Long): Meditation? =
        when (val value = _meditationsResult.value) {
            is MeditationResult.Content -> value.content.find { it.meditationAlbum.album.id == meditationId }
            is MeditationResult.Error -> null
            MeditationResult.Loading -> null
        }

    private suspend fun getCategoriesResult(): Result<List<TrackCategoryDto>> {
        // The locale and tag both come from the current language setting, so changing the language
        // changes which categories are returned.
        val queries = TrackCategoryQueries.fromLanguage(settingsInteractor.currentLanguage())
        val categoriesResult = execute { meditationApi.meditationCategories(queries.locale, queries.tag) }
        return when (categoriesResult) {
            is NetworkResultWrapper.Success -> Result.Success(value = categoriesResult.value)
            is NetworkResultWrapper.Unauthorized -> Result.Failure(error = Unauthorized)
            // NetworkError is matched as a single object; any other wrapper case becomes
            // ServerUnknownException.
            NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
            else -> Result.Failure(ServerUnknownException)
        }
    }

    /**
     * coroutineScope makes sure every per-category request has finished before a result is
     * returned.
     */
    private suspend fun getMeditationsResult(categories: List<TrackCategoryDto>): Result<List<Meditation>> =
        coroutineScope {
            val queries = TrackCategoryQueries.fromLanguage(settingsInteractor.currentLanguage())
            val meditationsResult = execute {
                // One async request is started per category. The outer execute wraps only the
                // starting of these requests; the awaiting happens later, at the final step.
                categories.map { item ->
                    async {
                        val contentResult = execute {
                            meditationApi.meditationCategoriesContent(queries.locale, item.id)
                        }
                        // Wrappers are mapped to the same three errors as in getCategoriesResult,
                        // but here a failure only empties this one category.
                        val result: Result<List<MeditationAlbumContent>> = when (contentResult) {
                            is NetworkResultWrapper.Success ->
                                Result.Success(contentResult.value.map { it.toMeditationContent(item.id) })
                            is NetworkResultWrapper.Unauthorized -> Result.Failure(Unauthorized)
                            NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
                            else -> Result.Failure(ServerUnknownException)
                        }
                        // A category whose content failed to load is kept with no content
                        when (result) {
                            is Result.Failure -> with(AudioPlayerMapper) { item.toMeditation(emptyList()) }
                            is Result.Success -> with(AudioPlayerMapper) { item.toMeditation(result()) }
                        }
                    }
                }
            }
            // awaitAll keeps the categories in their input order.
            when (meditationsResult) {
                is NetworkResultWrapper.Success -> Result.Success(value = meditationsResult.value.awaitAll())
                is NetworkResultWrapper.Unauthorized -> Result.Failure(error = Unauthorized)
                NetworkResultWrapper.NetworkError -> Result.Failure(NoInternetException)
                else -> Result.Failure(ServerUnknownException)
            }
        }
}
