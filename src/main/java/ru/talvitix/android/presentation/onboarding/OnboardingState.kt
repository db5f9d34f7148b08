/*
 * Defines the onboarding screen states: Initial before any pages are published, and Idle holding
 * the list of pages to show.
 */
package ru.talvitix.android.presentation.onboarding

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State

sealed class OnboardingState: State {
    @Parcelize
    object Initial : OnboardingState()

    @Parcelize
    data class Idle(
        val list: List<OnboardingItem>
    ) : OnboardingState()
}
