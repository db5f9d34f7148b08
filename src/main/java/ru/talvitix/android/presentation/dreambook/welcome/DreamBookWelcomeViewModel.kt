/*
 * Reports a screen-opened analytics event when the view model is created. On the button tap it
 * clears the feature's first-time flag, then replaces the current screen with the type selection
 * screen.
 */
package ru.talvitix.android.presentation.dreambook.welcome

import com.github.terrakok.modo.replace
import javax.inject.Inject
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens

class DreamBookWelcomeViewModel @Inject constructor(
    private val yandexAnalytics: YandexAnalytics,
    private val prefs: Prefs,
) : BaseViewModel<DreamBookWelcomeState>(DreamBookWelcomeState) {

    init {
        yandexAnalytics.reportEvent("dream_book_opened")
    }

    fun onClickDreamBook() {
        prefs.isFirstTimeDreamBookFeature = false
        modo.replace(Screens.DreamBookSelectType)
    }
}
