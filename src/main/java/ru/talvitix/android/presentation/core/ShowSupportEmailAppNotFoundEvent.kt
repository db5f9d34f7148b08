package ru.talvitix.android.presentation.core

/**
 * Приложение для отправки электронной почты не установлено на телефонe
 */
object ShowSupportEmailAppNotFoundEvent : Event
