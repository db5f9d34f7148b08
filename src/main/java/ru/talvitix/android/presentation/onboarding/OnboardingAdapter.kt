/*
 * Shows onboarding items through one registered delegate, and diffs each new list asynchronously
 * with onboardingCallback.
 */
package ru.talvitix.android.presentation.onboarding

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class OnboardingAdapter : AsyncListDifferDelegationAdapter<OnboardingItem>(onboardingCallback) {

    init {
        delegatesManager.addDelegate(onboardingAdapterDelegate())
    }
}
