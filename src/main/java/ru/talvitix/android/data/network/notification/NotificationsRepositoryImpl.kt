/*
 * Implements the notification repository on top of the Retrofit service. Each method runs its call
 * through execute and then turns the wrapped result into a value or an exception. The two read
 * calls add the current app language, upper-cased, as the locale. An Unauthorized result clears
 * stored auth in prefs before Unauthorized is thrown. Bad-request and unknown errors become
 * ServerUnknownException, and any result not matched falls through to NoInternetException.
 */
package ru.talvitix.android.data.network.notification

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.notifications.Notification
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.PreconditionFailedException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized

class NotificationsRepositoryImpl(
    private val apiService: NotificationsApiService,
    private val prefs: Prefs,
    private val settingsInteractor: SettingsInteractor,
) : NotificationsRepository, ExecuteApiCall {

    override suspend fun getNotifications(count: Int, page: Int): List<Notification> {
        // Upper-cases the language before it goes into the locale query, so a language of "ru" is
        // sent as "RU".
        val locale = settingsInteractor.currentLanguage().language.uppercase()
        // Argument order differs between the layers: this method takes count then page, while the
        // API takes locale, page, count.
        return when (val result = execute { apiService.getNotifications(locale, page, count)}) {
            is NetworkResultWrapper.Success -> {
                result.value.map { it.toDomain() }
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.BadRequest, NetworkResultWrapper.UnknownError -> {
                throw ServerUnknownException
            }
            is NetworkResultWrapper.PreconditionFailedError -> {
                // Only the string form of the error payload reaches the exception.
                throw PreconditionFailedException(result.error.toString())
            }
            else -> {
                throw NoInternetException
            }
        }
    }

    override suspend fun getNotificationCount(): Int {
        val locale = settingsInteractor.currentLanguage().language.uppercase()
        return when (val result = execute { apiService.getNotificationCount(locale) }) {
            is NetworkResultWrapper.Success -> {
                result.value
            }
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.BadRequest, NetworkResultWrapper.UnknownError -> {
                throw ServerUnknownException
            }
            else -> {
                throw NoInternetException
            }
        }
    }

    override suspend fun sendReadNotificationIds(notificationsRead: List<Int>) {
        // Unlike the two reads, this call sends no locale, only the given ids.
        when (val result = execute { apiService.sendReadNotifications(notificationsRead) }) {
            is NetworkResultWrapper.Success -> {}
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.BadRequest, NetworkResultWrapper.UnknownError -> {
                throw ServerUnknownException
            }
            else -> {
                throw NoInternetException
            }
        }
    }
}
