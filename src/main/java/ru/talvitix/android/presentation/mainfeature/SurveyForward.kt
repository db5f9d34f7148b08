package ru.talvitix.android.presentation.mainfeature

import com.github.terrakok.modo.externalForward
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyParams

/**
 * Forwards to the first available intro survey from a list.
 */
fun MainFeatureViewModel.forwardToAvailableSurvey(availableSurveyList: List<Int>) {
    // Only the first id is used; an empty list navigates nowhere.
    availableSurveyList.firstOrNull()?.let { id ->
        modo.externalForward(Screens.IntroSurveyScreen(IntroSurveyParams(id)))
    }
}
