/*
 * Contract for loading onboarding items and marking releases as read.
 */
package ru.talvitix.android.data.network.onboarding

interface OnboardingRepository {
    suspend fun getOnboarding(): List<OnboardingItemDto>

    suspend fun readOnboarding(releaseNumbers:List<Int>)
}
