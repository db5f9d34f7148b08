/*
 * Registers the alarm activity through the ActivityModule base, typed with AlarmActivity and
 * AlarmState rather than a fragment base, and adds AlarmViewModel to the ViewModel map.
 */
package ru.talvitix.android.di.smartclock

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.ActivityModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity
import ru.talvitix.android.presentation.smartclock.alarm.AlarmState
import ru.talvitix.android.presentation.smartclock.alarm.AlarmViewModel

@Module(includes = [AlarmActivityModule.ViewModelModule::class])
class AlarmActivityModule :
    ActivityModule<AlarmActivity, AlarmState>() {

    @Module
    interface ViewModelModule {

        /**
         * The key is AlarmViewModel's class, matching a map lookup by view model type.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AlarmViewModel::class)
        fun bindViewModel(viewModel: AlarmViewModel): ViewModel
    }
}
