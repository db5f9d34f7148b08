/*
 * Shows meditation content items in a list, diffing each new list in the background and picking a
 * row layout by item type.
 */
package ru.talvitix.android.presentation.meditations.details.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class MeditationContentAdapter() : AsyncListDifferDelegationAdapter<MeditationContentItem>(meditationContentCallback) {

    init {
        // Each delegate below accepts a different content type.
        delegatesManager
            .addDelegate(authorDelegate())
            .addDelegate(headerDelegate())
            .addDelegate(listDelegate())
            .addDelegate(quoteDelegate())
            .addDelegate(textDelegate())
    }
}
