package ru.talvitix.android.presentation.mainfeature

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Shows the moon flag, resets `needToReloadMain`, and hides the moon
 * flag again after two seconds.
 */
suspend fun MainFeatureViewModel.reloadMainDataAsync() {
    Timber.tag("MainFeatureViewModel").d("Устанавливаем флаг отображения луны")
    updateState { it.copy(isLoading = true) }
    Timber.tag("MainFeatureViewModel").d("Сбрасываем флаг о необходимости обновить главную")
    // Cleared before the delay, so the reset already holds during the two-second wait.
    prefs.needToReloadMain = false
    // Suspends rather than blocks the thread.
    delay(2000)
    Timber.tag("MainFeatureViewModel").d("Убираем флаг отображения луны")
    updateState { it.copy(isLoading = false) }
}
