/*
 * Event carrying a LanguageItem; data class equality compares that item.
 */
package ru.talvitix.android.presentation.core

import ru.talvitix.android.presentation.changelanguage.LanguageItem

data class ChangeLanguageEvent(val language: LanguageItem) : Event
