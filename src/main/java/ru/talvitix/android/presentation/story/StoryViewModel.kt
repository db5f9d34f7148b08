/*
 * Drives the story screen. On creation it loads stories from the local repository into state and
 * then posts a scroll event that selects the initial story. After that, the screen calls the
 * public methods in response to user actions. Whether the user is authorized, as read from prefs,
 * decides which analytics event is sent and whether a read mark goes to the network, and it is
 * also passed along when a link is opened. Work runs in vmScopeErrorHandled coroutines.
 */
package ru.talvitix.android.presentation.story

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.talvitix.android.data.network.story.StoryNetworkRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.story.StoryRepository
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.story.StoryItem
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ScrollEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.util.ext.externalForwardByLink

import timber.log.Timber

class StoryViewModel @Inject constructor(
    private val params: StoryParams,
    private val storyRepository: StoryRepository,
    private val storyNetworkRepository: StoryNetworkRepository,
    private val deviceInteractor: DeviceInteractor,
    private val yandexAnalytics: YandexAnalytics,
    private val prefs: Prefs
) : BaseViewModel<StoryState>(StoryState(emptyList())) {

    init {
        vmScopeErrorHandled.launch {
            Timber.tag(LOG_TAG).d("[StoryViewModel] init: загружаем сторис из локального репозитория")
            
            // Получаем сторисы из локального репозитория
            val stories = storyRepository.getStories()
            
            Timber.tag(LOG_TAG).d("[StoryViewModel] init: получено сторис=%d", stories.size)
            
            // Обновляем состояние с полученными сторисами
            updateState { it.copy(listStory = stories) }
            
            // Определяем, какую сторис показать изначально
            val startIndex = when {
                // With an empty list the result falls back to 0, but no scroll event is posted
                // below.
                stories.isEmpty() -> -1
                // Example: with stories whose ids are 5, 7 and 9 and a selectedId of 7,
                // indexOfFirst gives 1, so the screen scrolls to index 1. An id that is not in the
                // list gives -1, which fails takeIf, so the start falls back to 0.
                params.selectedId != null -> {
                    stories.indexOfFirst { it.id == params.selectedId }
                }
                else -> 0
            }.takeIf { it >= 0 }?.coerceAtMost(stories.lastIndex) ?: 0
            
            Timber.tag(LOG_TAG).d("[StoryViewModel] init: selectedId=%s, index=%d", params.selectedId, startIndex)
            
            // Отправляем событие с индексом для скролла
            if (stories.isNotEmpty()) {
                // State is updated before this event is posted, so the list is already present
                // when the scroll is handled. postValue delivers the value on the main thread
                // whatever thread the coroutine runs on.
                eventLiveData.postValue(ScrollEvent(startIndex))
            }
        }
    }

    /**
     * The event name is chosen by authorization: "view_stories" for a signed-in user and
     * "demo_story_click" otherwise.
     */
    fun sendAnalytics() {
        Timber.tag(LOG_TAG).d("[StoryViewModel] sendAnalytics: authorized=%s", prefs.isAuthorized())
        if (prefs.isAuthorized()) {
            yandexAnalytics.reportEvent("view_stories")
        } else {
            yandexAnalytics.reportEvent("demo_story_click")
        }
    }

    fun navigateLink(link: String) {
        vmScopeErrorHandled.launch {
            Timber.tag(LOG_TAG).d("[StoryViewModel] navigateLink: link=%s", link)
            
            // No default device leaves selectedDeviceType null.
            val device = deviceInteractor.defaultDeviceOrNull()
            val hasErgo = deviceInteractor.hasErgomotion()
            // When the link needs login, the callback below only sets the prefs flag
            // needToShowDeepLinkAuthDialog.
            modo.externalForwardByLink(
                url = link,
                selectedDeviceType = device?.deviceType,
                hasErgomotion = hasErgo,
                isAuthorized = prefs.isAuthorized(),
                onAuthRequired = {
                    prefs.needToShowDeepLinkAuthDialog = true
                }
            )
        }
    }

    /**
     * Marks a single story item as read by sending a one-element id list. Guests return before any
     * logging or network call.
     */
    fun sendReadRequest(storyItem: StoryItem) {
        // Отслеживание просмотров только для авторизованных пользователей
        if (!prefs.isAuthorized()) {
            return
        }

        Timber.tag(LOG_TAG).d("[StoryViewModel] sendReadRequest: storyItemId=%d", storyItem.id)

        vmScopeErrorHandled.launch {
            // runCatching keeps a network failure inside this block, where it is only logged as a
            // warning rather than reaching the scope's error handling.
            runCatching {
                storyNetworkRepository.sendReadStories(listOf(storyItem.id))
            }.onSuccess {
                Timber.tag(LOG_TAG).d("[StoryViewModel] sendReadRequest: успешно, storyItemId=%d", storyItem.id)
            }.onFailure { error ->
                Timber.tag(LOG_TAG).w(error, "[StoryViewModel] sendReadRequest: ошибка, storyItemId=%d", storyItem.id)
            }
        }
    }

    private companion object {
        /**
         * Shared tag, so every log line from this screen can be filtered together.
         */
        const val LOG_TAG = "STORIES"
    }
}
