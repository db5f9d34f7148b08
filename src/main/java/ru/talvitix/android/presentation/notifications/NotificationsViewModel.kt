/*
 * Backs a paged notifications screen that loads a first page with the total count, appends further
 * pages on scroll, and reports rows scrolled past as read. `saveLastPosition` records the last
 * fully visible row. `sendReadIds` then reports the window from `startPosition` to that row and
 * moves `startPosition` forward. `isLoading` and `page` coordinate `loadMoreItems` with
 * `loadNotifications`, and the state moves between `Loading`, `Idle` and `Empty`.
 */
package ru.talvitix.android.presentation.notifications

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.notifications.NotificationsInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.notifications.NotificationsState.Empty
import ru.talvitix.android.presentation.notifications.NotificationsState.Idle
import ru.talvitix.android.presentation.notifications.NotificationsState.Loading
import ru.talvitix.android.util.ext.externalForwardByLink

private const val START_PAGE = 0
private const val PAGE_SIZE = 10

class NotificationsViewModel @Inject constructor(
    private val notificationsInteractor: NotificationsInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val prefs: Prefs
) : BaseViewModel<NotificationsState>(Loading()) {

    /**
     * Both ends of the read-reporting window are inclusive list indices. `endPosition` is the last
     * fully visible row, and `startPosition` is where the previous report stopped.
     */
    private var startPosition: Int = 0
    private var endPosition: Int = 0

    /**
     * Holds the index of the last requested page. `loadMoreItems` increments it, and `loadData`
     * resets it to `START_PAGE`.
     */
    private var page: Int = START_PAGE
    private var isLoading: Boolean = false
    private var hasNextPage: Boolean = false
    var isFirstLoad: Boolean = false

    init {
        hasNextPage = true
        isFirstLoad = true
        loadData()
    }

    fun loadData() {
        // `page` is reset before the launch, so a load-more after a refresh asks for page 1 again.
        page = START_PAGE
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val notificationCount = notificationsInteractor.getNotificationCount()
            val notifications =
                notificationsInteractor.getNotifications(PAGE_SIZE, START_PAGE)
            if (notifications.isNotEmpty()) {
                updateState { Idle(notifications, notificationCount) }
            } else {
                updateState { Empty }
            }
        }
    }

    fun loadMoreItems() {
        if (!isLoading && hasNextPage) {
            page += 1
            loadNotifications()
        }
    }

    // Reports the notifications seen between startPosition and endPosition as read
    // and marks them as viewed in the current state.
    private fun sendReadIds() {
        // The state is read on the main thread, before a load-more that the same scroll starts
        // replaces it with Loading (the send itself runs on IO inside the API call).
        vmScopeErrorHandled.launch {
            (state as? Idle)?.run {
                // The user scrolled back up, so nothing is reported and the window restarts from
                // the new lower position.
                if (endPosition < startPosition) {
                    startPosition = endPosition
                    return@launch
                }

                // The range is inclusive: with start 3 and end 6 it takes rows 3 to 6, four items.
                val notifySubList = notifications.subList(startPosition, endPosition + 1)

                if (notifySubList.all { it.viewed }) {
                    startPosition = endPosition
                    return@launch
                }

                val idsToSend = notifySubList.map { it.id }

                // Rows are marked viewed locally before the request, so the UI updates even if the
                // send fails.
                val updatedNotifications = notifications.map {
                    if (idsToSend.contains(it.id)) {
                        it.copy(viewed = true)
                    } else {
                        it
                    }
                }

                updateState {
                    copy(
                        notifications = updatedNotifications
                    )
                }

                // A failed send is swallowed so the window still advances.
                runCatching {
                    notificationsInteractor.sendReadNotificationIds(idsToSend)
                }
                // The next window starts at this row again, but that row is now viewed.
                startPosition = endPosition
            }
        }
    }

    private fun loadNotifications() {
        // This flag is set synchronously so repeated scroll callbacks cannot start a second page
        // load.
        isLoading = true
        vmScopeErrorHandled.launch {
            (state as? Idle)?.run {
                updateState { Loading(false) }
                val moreNotifications =
                    notificationsInteractor.getNotifications(PAGE_SIZE, page)
                // The list is taken from the `Idle` snapshot captured before the state switched to
                // `Loading`.
                val currNotifications = notifications
                updateState {
                    copy(notifications = currNotifications + moreNotifications)
                }
                isLoading = false
            }
        }.invokeOnCompletion { isLoading = false }
    }

    fun saveLastPosition(lastCompletelyVisibleItem: Int) {
        // Repeating the same nonzero row is ignored, but row 0 always passes, so reaching the top
        // re-runs the check.
        if (endPosition == lastCompletelyVisibleItem && lastCompletelyVisibleItem != 0) return

        endPosition = lastCompletelyVisibleItem
        sendReadIds()
    }

    fun navigateLink(link: String) {
        vmScopeErrorHandled.launch {
            // The default device type and the ergomotion flag are resolved before forwarding the
            // link.
            val defaultDevice = deviceInteractor.defaultDeviceOrNull()
            val hasErgomotion = deviceInteractor.hasErgomotion()
            modo.externalForwardByLink(
                url = link,
                selectedDeviceType = defaultDevice?.deviceType,
                hasErgomotion = hasErgomotion,
                isAuthorized = prefs.isAuthorized(),
                onAuthRequired = { prefs.needToShowDeepLinkAuthDialog = true }
            )
        }
    }
}
