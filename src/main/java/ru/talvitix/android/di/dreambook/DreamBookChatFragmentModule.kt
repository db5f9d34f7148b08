/*
 * Wires the dream book chat screen into Dagger by typing the generic FragmentWithArgsModule with
 * its fragment, state and params, and by adding DreamBookChatViewModel to the multibound ViewModel
 * map.
 */
package ru.talvitix.android.di.dreambook

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatState
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatViewModel

@Module(includes = [DreamBookChatFragmentModule.ViewModelModule::class])
class DreamBookChatFragmentModule
    : FragmentWithArgsModule<DreamBookChatFragment, DreamBookChatState, DreamBookChatParams>() {

    // Kept as a nested interface because @Binds methods are abstract and cannot sit in this
    // concrete class; removing it from the includes list above drops the map entry.
    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(DreamBookChatViewModel::class)
        fun bindViewModel(viewModel: DreamBookChatViewModel): ViewModel
    }
}
