/*
 * Wires the dream book select screen into Dagger: the generic FragmentModule is typed with its
 * fragment and state, and a nested interface adds DreamBookSelectViewModel to the multibound
 * ViewModel map.
 */
package ru.talvitix.android.di.dreambook

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectState
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectViewModel

@Module(includes = [DreamBookSelectFragmentModule.ViewModelModule::class])
class DreamBookSelectFragmentModule
    : FragmentModule<DreamBookSelectFragment, DreamBookSelectState>() {

    @Module
    interface ViewModelModule {

        /**
         * Map keys must be unique within a component, so a second binding keyed by
         * DreamBookSelectViewModel would fail the Dagger build.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DreamBookSelectViewModel::class)
        fun bindViewModel(viewModel: DreamBookSelectViewModel): ViewModel
    }
}
