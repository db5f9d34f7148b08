/*
 * Wires ReportsFragment into Dagger with SummaryState and ReportsScreenParams as its type
 * arguments. The included interface adds SummaryViewModel to the multibound ViewModel map.
 */
package ru.talvitix.android.di.reports

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.SummaryState
import ru.talvitix.android.presentation.reports.SummaryViewModel

@Module(
    includes = [
        SummaryFragmentModule.ViewModelModule::class
    ]
)
/**
 * The fragment type is ReportsFragment while the state and ViewModel are Summary types. These type
 * arguments are what pair them for the base class.
 */
class SummaryFragmentModule :
    FragmentWithArgsModule<ReportsFragment, SummaryState, ReportsScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SummaryViewModel::class)
        fun bindViewModel(viewModel: SummaryViewModel): ViewModel
    }
}
