/*
 * Lets sleep analysis screens share deep link requests: requestNavigation puts a link, possibly
 * null, into a SingleLiveEvent that observers see as read-only LiveData.
 */
package ru.talvitix.android.presentation.sleepAnalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Shared ViewModel for SleepAnalysis.
 */
class SleepAnalysisSharedViewModel: ViewModel() {
    private val _navigateToDeepLink = SingleLiveEvent<String>()
    val navigateToDeepLink: LiveData<String> = _navigateToDeepLink

    fun requestNavigation(link: String?) {
        _navigateToDeepLink.value = link
    }
}
