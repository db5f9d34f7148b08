/*
 * Wires the wake-up period screen, a bottom sheet rather than a full fragment, so it uses the
 * BottomSheetWithArgsModule base typed with WakeUpPeriodBottomSheetFragment, WakeUpPeriodState and
 * WakeUpPeriodScreenParams.
 */
package ru.talvitix.android.di.smartclock

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.BottomSheetWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodScreenParams
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodState
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodViewModel

@Module(includes = [WakeUpPeriodFragmentModule.ViewModelModule::class])
class WakeUpPeriodFragmentModule :
    BottomSheetWithArgsModule<WakeUpPeriodBottomSheetFragment, WakeUpPeriodState, WakeUpPeriodScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Puts WakeUpPeriodViewModel into the ViewModel map under its own class key, the same way
         * the other smart clock modules register theirs.
         */
        @Binds
        @IntoMap
        @ViewModelKey(WakeUpPeriodViewModel::class)
        fun bindViewModel(viewModel: WakeUpPeriodViewModel): ViewModel
    }
}
