package ru.talvitix.android.presentation.permissions

import com.github.terrakok.modo.backTo
import javax.inject.Inject
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.RequestNotificationPermissionEvent

/**
 * Every exit path (skip, back, grant, deny) ends with backTo("Tabs"). Only onEnableClicked stays
 * on this screen.
 */
class NotificationPermissionViewModel @Inject constructor(
    private val prefs: Prefs
) : BaseViewModel<NotificationPermissionState>(NotificationPermissionState.Idle) {

    /**
     * Пользователь нажал "Пропустить" кнопку
     * Закрываем этот экран и показываем Tabs
     */
    fun onSkipClicked() {
        // Помечаем что НЕ нужно больше показывать (экран будет закрыт)
        prefs.needToShowNotificationPermission = false

        // Skipping clears needToShowNotificationPermission. Grant and deny set
        // notificationAlreadyRequested instead and leave the show flag unchanged.
        modo.backTo("Tabs")
    }

    /**
     * Разрешение успешно дано
     */
    fun onPermissionGranted() {
        // Помечаем, что запрос уже был сделан
        prefs.isNotificationAlreadyRequested = true

        modo.backTo("Tabs")
    }

    /**
     * Разрешение отклонено системой (Deny)
     */
    fun onPermissionDenied() {
        // Помечаем что запрос был сделан (но отклонен)
        prefs.isNotificationAlreadyRequested = true

        modo.backTo("Tabs")
    }

    /**
     * Нажата кнопка "Включить"
     * Запрашиваем разрешение через событие
     */
    fun onEnableClicked() {
        // Отправляем событие для запроса разрешения
        eventLiveData.postValue(RequestNotificationPermissionEvent)
    }

    /**
     * Нажата кнопка назад
     */
    override fun backPressed() {
        // Считаем как пропуск
        onSkipClicked()
    }
}
