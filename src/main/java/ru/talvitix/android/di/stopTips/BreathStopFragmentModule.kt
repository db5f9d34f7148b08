/*
 * Wires the breath-stop info screen into Dagger: FragmentModule is typed with
 * BreathStopInfoFragment and BreathStopInfoState, and the included ViewModelModule registers
 * BreathStopInfoViewModel.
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
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoViewModel

@Module(
    includes = [
        BreathStopFragmentModule.ViewModelModule::class
    ]
)
class BreathStopFragmentModule : FragmentModule<BreathStopInfoFragment, BreathStopInfoState>() {

    @Module
    interface ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(BreathStopInfoViewModel::class)
        fun bindViewModel(viewModel: BreathStopInfoViewModel): ViewModel
    }
}
