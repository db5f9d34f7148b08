/*
 * Renders a list of AiRecommendationContent items in a RecyclerView, picking each row's view from
 * two registered delegates and diffing list updates asynchronously.
 */
package ru.talvitix.android.presentation.airecommendation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.presentation.airecommendation.recyclerModels.AiRecommendationContent

class AiRecommendationContentAdapter :
    AsyncListDifferDelegationAdapter<AiRecommendationContent>(dreamAnalysisDiffCallback) {

    init {
        delegatesManager.addDelegate(aiRecommendationImageDelegate())
        delegatesManager.addDelegate(aiRecommendationContainerDelegate())
    }

}
