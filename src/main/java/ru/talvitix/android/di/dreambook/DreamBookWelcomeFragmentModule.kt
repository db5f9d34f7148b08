/*
 * Wires the dream book welcome screen into Dagger: the generic FragmentModule is typed with its
 * fragment and state, and a nested interface adds DreamBookWelcomeViewModel to the multibound
 * ViewModel map.
 */
package ru.talvitix.android.di.dreambook

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeState
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeViewModel

/**
 * The includes list is what puts the nested binding into the graph; without it the welcome
 * ViewModel would have no map entry.
 */
@Module(includes = [DreamBookWelcomeFragmentModule.ViewModelModule::class])
class DreamBookWelcomeFragmentModule
    : FragmentModule<DreamBookWelcomeFragment, DreamBookWelcomeState>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(DreamBookWelcomeViewModel::class)
        fun bindViewModel(viewModel: DreamBookWelcomeViewModel): ViewModel
    }
}
