/*
 * Wires the dream book history screen into Dagger: the generic FragmentModule is typed with its
 * fragment and state, and a nested interface adds DreamBookHistoryViewModel to the multibound
 * ViewModel map.
 */
package ru.talvitix.android.di.dreambook

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryState
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryViewModel

@Module(includes = [DreamBookHistoryFragmentModule.ViewModelModule::class])
class DreamBookHistoryFragmentModule : FragmentModule<DreamBookHistoryFragment, DreamBookHistoryState>() {

    @Module
    interface ViewModelModule {

        /**
         * The method has no body; Dagger hands out the injected DreamBookHistoryViewModel as a
         * ViewModel, keyed by its class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DreamBookHistoryViewModel::class)
        fun bindViewModel(viewModel: DreamBookHistoryViewModel): ViewModel
    }
}
