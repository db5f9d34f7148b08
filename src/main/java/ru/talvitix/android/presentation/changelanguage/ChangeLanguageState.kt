/*
 * Language screen states: Loading, or Idle with the language list and the current language; both
 * are Parcelable through Parcelize.
 */
package ru.talvitix.android.presentation.changelanguage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

sealed class ChangeLanguageState : State {

    @Parcelize
    object Loading : ChangeLanguageState(), Parcelable

    @Parcelize
    data class Idle(
        val languages: List<LanguageItem>,
        val currentLanguage: LanguageItem
    ) : ChangeLanguageState(), Parcelable
}
