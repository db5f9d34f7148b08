/*
 * Wires the monthly report fragment into Dagger. FragmentWithArgsModule receives the
 * MonthFragment, MonthState and ReportsScreenParams types, and the included interface registers
 * MonthViewModel.
 */
package ru.talvitix.android.di.reports

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthState
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthViewModel

@Module(
    includes = [
        ReportsMonthFragmentModule.ViewModelModule::class
    ]
)
/**
 * ReportsScreenParams is also the params type for the week, six-month and summary modules.
 * Changing it affects all four screens.
 */
class ReportsMonthFragmentModule : FragmentWithArgsModule<MonthFragment, MonthState, ReportsScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(MonthViewModel::class)
        fun bindViewModel(viewModel: MonthViewModel): ViewModel
    }
}
