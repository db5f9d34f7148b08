package ru.talvitix.android.presentation.core

/**
 * Показать окно авторизации
 */
data object ShowAuth : Event
