package ru.talvitix.android.presentation.core

/**
 * Пользователем нажата кнопка "Повторить", когда увидел ошибку от сервера
 */
object RetryClicked : Event
