/*
 * Wires HeartStopInfoViewModel into Dagger while sharing the fragment and state types,
 * BreathStopInfoFragment and BreathStopInfoState, with BreathStopFragmentModule, so the two
 * modules differ only in the view model they register.
 */
package ru.talvitix.android.di.stopTips

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoState
import ru.talvitix.android.presentation.reports.tips.HeartStopInfoViewModel

@Module(
    includes = [
        HeartStopFragmentModule.ViewModelModule::class
    ]
)
class HeartStopFragmentModule : FragmentModule<BreathStopInfoFragment, BreathStopInfoState>() {

    @Module
    interface ViewModelModule {
        /**
         * The key is HeartStopInfoViewModel's class, distinct from the breath-stop key, so both
         * entries can coexist in one map.
         */
        @Binds
        @IntoMap
        @ViewModelKey(HeartStopInfoViewModel::class)
        fun bindViewModel(viewModel: HeartStopInfoViewModel): ViewModel
    }
}
