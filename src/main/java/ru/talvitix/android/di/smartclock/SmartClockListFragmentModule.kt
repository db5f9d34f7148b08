/*
 * Registers the smart clock list screen with the plain FragmentModule base, which takes only
 * SmartClockListFragment and SmartClockListState and no parameters type.
 */
package ru.talvitix.android.di.smartclock

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment
import ru.talvitix.android.presentation.smartclock.list.SmartClockListState
import ru.talvitix.android.presentation.smartclock.list.SmartClockListViewModel

@Module(includes = [SmartClockListFragmentModule.ViewModelModule::class])
class SmartClockListFragmentModule :
    FragmentModule<SmartClockListFragment, SmartClockListState>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds SmartClockListViewModel to the ViewModel map; it shares a package with the alarm,
         * clock, track selection and wake-up modules but uses its own key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SmartClockListViewModel::class)
        fun bindViewModel(viewModel: SmartClockListViewModel): ViewModel
    }
}
