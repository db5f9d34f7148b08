/*
 * Wires the smart clock screen, filling the argument-taking fragment base module with
 * SmartClockFragment, SmartClockState and SmartClockScreenParams.
 */
package ru.talvitix.android.di.smartclock

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment
import ru.talvitix.android.presentation.smartclock.clock.SmartClockScreenParams
import ru.talvitix.android.presentation.smartclock.clock.SmartClockState
import ru.talvitix.android.presentation.smartclock.clock.SmartClockViewModel

@Module(includes = [SmartClockFragmentModule.ViewModelModule::class])
class SmartClockFragmentModule :
    FragmentWithArgsModule<SmartClockFragment, SmartClockState, SmartClockScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SmartClockViewModel::class)
        fun bindViewModel(viewModel: SmartClockViewModel): ViewModel
    }
}
