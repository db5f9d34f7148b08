/*
 * Drives the onboarding screen from the pages passed in its parameters. fetchOnboarding reports a
 * start event once and publishes the pages as Idle state. inApp reports a finish event, records
 * the read release numbers and replaces the screen with Start. Both pick their analytics event by
 * the same precedence: unauthorized first, then release onboarding, then plain onboarding.
 */
package ru.talvitix.android.presentation.onboarding

import com.github.terrakok.modo.replace

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.talvitix.android.data.network.onboarding.OnboardingRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens

@Suppress("unused")
class OnboardingViewModel @Inject constructor(
    private val params: OnboardingScreenParams,
    private val repository: OnboardingRepository,
    private val yandexAnalytics: YandexAnalytics,
    private val prefs: Prefs,
) : BaseViewModel<OnboardingState>(
    initialState = OnboardingState.Initial
) {
    /**
     * Set on the first fetchOnboarding call, so later calls return without reporting the start
     * event or updating the state again.
     */
    private var isOnboardingFetched = false

    // An onboarding is a release onboarding when any of its items carries a release number
    private val isReleaseOnboarding = params.onboarding.any { it.releaseNumber != null }

    fun fetchOnboarding() {
        if (isOnboardingFetched) return
        isOnboardingFetched = true
        // The first matching branch wins, so an unauthorized onboarding whose items carry release
        // numbers reports the demo event, not the release one.
        when {
            params.isUnauthorized -> {
                yandexAnalytics.reportEvent(
                    "demo_onboarding_start"
                )
            }
            isReleaseOnboarding -> {
                yandexAnalytics.reportEvent(
                    "onboarding_release_start"
                )
            }
            else -> {
                yandexAnalytics.reportEvent(
                    "onboarding_start"
                )
            }
        }
        updateState {
            OnboardingState.Idle(
                params.onboarding
            )
        }
    }

    fun inApp(releaseNumbers: List<Int>) {
        when {
            params.isUnauthorized -> {
                yandexAnalytics.reportEvent(
                    "demo_onboarding_finish"
                )
            }
            isReleaseOnboarding -> {
                yandexAnalytics.reportEvent(
                    "onboarding_release_finish"
                )
            }
            else -> {
                yandexAnalytics.reportEvent(
                    "onboarding_finish"
                )
            }
        }
        when {
            params.isUnauthorized -> {
                // For unauthorized users nothing goes to the repository; the numbers are kept in
                // prefs without duplicates, so [3, 3, 5] is stored as [3, 5].
                prefs.readedOnboardingIdList = releaseNumbers.distinct()
                modo.replace(Screens.Start)
            }
            else -> {
                vmScopeErrorHandled.launch {
                    repository.readOnboarding(
                        releaseNumbers.distinct()
                    )
                    // The prefs list is cleared and navigation happens only after readOnboarding
                    // returns; if that call throws, the coroutine stops before these lines.
                    prefs.readedOnboardingIdList = emptyList()
                    modo.replace(Screens.Start)
                }
            }
        }
    }

}
