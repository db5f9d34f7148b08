/*
 * Wires the day report screen into Dagger by giving the argument-taking fragment base module
 * DayFragment, ReportsState and ReportsScreenParams, and by adding two view models to the
 * ViewModel map through the included nested interface.
 */
package ru.talvitix.android.di.reports.summaryperiod

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.reports.ReportsDemoViewModel
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.ReportsState
import ru.talvitix.android.presentation.reports.ReportsViewModel
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment

@Module(includes = [DayFragmentModule.ViewModelModule::class])
class DayFragmentModule :
    FragmentWithArgsModule<DayFragment, ReportsState, ReportsScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(ReportsViewModel::class)
        fun bindViewModel(viewModel: ReportsViewModel): ViewModel

        /**
         * Keyed by its own class, so it sits beside ReportsViewModel in the map; a repeated key
         * would fail Dagger's graph check.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ReportsDemoViewModel::class)
        fun bindDemoViewModel(viewModel: ReportsDemoViewModel): ViewModel
    }
}
