package ru.talvitix.android.presentation.core

/**
 * Показать диолог что пользователь не авторизован
 */
object ShowUnauthorizedDialog : Event
