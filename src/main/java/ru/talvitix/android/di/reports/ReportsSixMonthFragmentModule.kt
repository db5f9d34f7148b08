/*
 * Wires the six-month report fragment into Dagger. FragmentWithArgsModule receives
 * SixMonthFragment, SixMonthState and the shared ReportsScreenParams, and the included interface
 * adds SixMonthViewModel to the map.
 */
package ru.talvitix.android.di.reports

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthState
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthViewModel

@Module(
    includes = [
        ReportsSixMonthFragmentModule.ViewModelModule::class
    ]
)
class ReportsSixMonthFragmentModule : FragmentWithArgsModule<SixMonthFragment, SixMonthState, ReportsScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * SixMonthViewModel has a class key that differs from those of the month and week
         * ViewModels. The three can therefore share one map without a duplicate-key error.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SixMonthViewModel::class)
        fun bindViewModel(viewModel: SixMonthViewModel): ViewModel
    }
}
