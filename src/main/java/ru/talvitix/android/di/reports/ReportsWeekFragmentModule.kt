/*
 * Wires the weekly report fragment into Dagger. FragmentWithArgsModule receives WeekFragment,
 * WeekState and the shared ReportsScreenParams, and the nested interface registers WeekViewModel.
 */
package ru.talvitix.android.di.reports

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekState
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekViewModel

@Module(
    includes = [
        ReportsWeekFragmentModule.ViewModelModule::class
    ]
)
class ReportsWeekFragmentModule : FragmentWithArgsModule<WeekFragment, WeekState, ReportsScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The graph must already provide a WeekViewModel binding. This method only exposes it as
         * ViewModel under WeekViewModel's class key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(WeekViewModel::class)
        fun bindViewModel(viewModel: WeekViewModel): ViewModel
    }
}
