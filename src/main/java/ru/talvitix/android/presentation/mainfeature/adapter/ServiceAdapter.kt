/*
 * Shows AnalyzeService items through a single delegate, diffing list updates with serviceCallback
 * and handing clickService to that delegate.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.domain.analyze.AnalyzeService

class ServiceAdapter(
    clickService: (service: AnalyzeService) -> Unit
) : AsyncListDifferDelegationAdapter<AnalyzeService>(serviceCallback) {

    init {
        delegatesManager.addDelegate(serviceDelegate(clickService))
    }
}
