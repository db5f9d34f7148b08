/*
 * Holds a recommendations response for the fragments that share this ViewModel, and observers get
 * nothing until a value is set.
 */
package ru.talvitix.android.presentation.recommendations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.talvitix.android.domain.recommendation.RecommendationsResponse

class RecommendationSharedViewModel : ViewModel() {
    val sharedData = MutableLiveData<RecommendationsResponse>()
}
