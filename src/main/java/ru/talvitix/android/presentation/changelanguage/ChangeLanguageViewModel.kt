/*
 * Loads the language list at construction and tracks which language is chosen. getLanguages reads
 * the current language and the full list from settingsInteractor and sets Idle state, even over a
 * restored state. languageClicked acts only on Idle and a different language: it posts a
 * ChangeLanguageEvent and marks the tapped item chosen.
 */
package ru.talvitix.android.presentation.changelanguage

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ChangeLanguageEvent
import ru.talvitix.android.util.ext.toItem

class ChangeLanguageViewModel @Inject constructor(
    restoredState: ChangeLanguageState?,
    private val settingsInteractor: SettingsInteractor
) : BaseViewModel<ChangeLanguageState>(restoredState ?: ChangeLanguageState.Loading) {

    init {
        getLanguages()
    }

    fun languageClicked(position: Int) {
        vmScopeErrorHandled.launch {
            // Taps before loading finishes are dropped, and a position outside the list throws.
            val state = state as? ChangeLanguageState.Idle ?: return@launch
            val item = state.languages[position]
            if (item.languageItem != state.currentLanguage.languageItem) {

                eventLiveData.postValue(ChangeLanguageEvent(item))

                val newList = state.languages.map {
                    // No equals is overridden, so only the tapped instance compares equal and
                    // becomes chosen.
                    LanguageItem(it.languageItem, it == item)
                }

                updateState { state.copy(languages = newList, currentLanguage = item) }
            }
        }
    }

    private fun getLanguages() = vmScopeErrorHandled.launch {
        val currentLanguage = settingsInteractor.currentLanguage()
        val languages = settingsInteractor.languages().map { it.toItem(currentLanguage) }

        updateState { ChangeLanguageState.Idle(languages, currentLanguage.toItem()) }
    }
}
