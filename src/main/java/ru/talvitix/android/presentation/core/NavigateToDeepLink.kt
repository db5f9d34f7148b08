/*
 * Event carrying a deep link string; data class equality compares that string.
 */
package ru.talvitix.android.presentation.core

data class NavigateToDeepLink(val deepLink: String) : Event
