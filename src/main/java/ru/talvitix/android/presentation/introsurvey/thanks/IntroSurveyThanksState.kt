/*
 * Has a single parcelable Idle state because the thanks screen holds no data of its own.
 */
package ru.talvitix.android.presentation.introsurvey.thanks

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State

sealed class IntroSurveyThanksState : State {
    @Parcelize
    data object Idle : IntroSurveyThanksState()
}
