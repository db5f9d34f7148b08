/*
 * Registers the sleep devices info screen; unlike the args variants, its base module is
 * FragmentModule, which takes only the fragment and SleepDevicesInfoState and no screen parameters
 * type.
 */
package ru.talvitix.android.di.sleepdevicesinfo

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoState
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoViewModel

@Module(includes = [SleepDevicesInfoFragmentModule.ViewModelModule::class])
class SleepDevicesInfoFragmentModule :
    FragmentModule<SleepDevicesInfoFragment, SleepDevicesInfoState>() {

    @Module
    interface ViewModelModule {

        /**
         * The included interface adds SleepDevicesInfoViewModel to the ViewModel map under its own
         * class key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SleepDevicesInfoViewModel::class)
        fun bindViewModel(viewModel: SleepDevicesInfoViewModel): ViewModel
    }
}
