/*
 * Shows language rows with asynchronous list diffing, handing inflation and binding to a single
 * delegate that reports the tapped row's position to chooseListener.
 */
package ru.talvitix.android.presentation.changelanguage.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.presentation.changelanguage.LanguageItem

class LanguageAdapter(
    chooseListener: (Int) -> Unit, // int position
) : AsyncListDifferDelegationAdapter<LanguageItem>(languageDiffCallback) {

    init {
        delegatesManager.addDelegate(languageAdapterDelegate(chooseListener))
    }
}
