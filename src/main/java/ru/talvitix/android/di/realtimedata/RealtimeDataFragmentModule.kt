/*
 * Wires the realtime-data screen into Dagger. FragmentWithArgsModule receives the fragment, state
 * and params types. The included interface registers two ViewModels, a demo one and the regular
 * one, each under its own class key in the same map.
 */
package ru.talvitix.android.di.realtimedata

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.realtimedata.RealtimeDataDemoViewModel
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataScreenParams
import ru.talvitix.android.presentation.realtimedata.RealtimeDataState
import ru.talvitix.android.presentation.realtimedata.RealtimeDataViewModel

@Module(
    includes = [
        RealtimeDataFragmentModule.ViewModelModule::class
    ]
)
class RealtimeDataFragmentModule : FragmentWithArgsModule<RealtimeDataFragment, RealtimeDataState, RealtimeDataScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The two entries use different class keys, so they do not collide. Removing either method
         * drops only that class from the map and leaves the other in place.
         */
        @Binds
        @IntoMap
        @ViewModelKey(RealtimeDataDemoViewModel::class)
        fun bindDemoViewModel(viewModel: RealtimeDataDemoViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(RealtimeDataViewModel::class)
        fun bindViewModel(viewModel: RealtimeDataViewModel): ViewModel
    }
}
