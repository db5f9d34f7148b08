package ru.talvitix.android.presentation.core

/**
 * Пользователю показывается диолог оффлайна
 */
object NoInternetEvent : Event
