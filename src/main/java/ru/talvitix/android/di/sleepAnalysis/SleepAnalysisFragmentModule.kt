/*
 * Sets up the sleep analysis screen: the base module is typed with SleepAnalysisFragment,
 * SleepAnalysisState and SleepAnalysisParam, and the included interface puts
 * SleepAnalysisViewModel into the ViewModel map.
 */
package ru.talvitix.android.di.sleepAnalysis

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisState
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisViewModel

@Module(includes = [SleepAnalysisFragmentModule.ViewModelModule::class])
class SleepAnalysisFragmentModule :
    FragmentWithArgsModule<SleepAnalysisFragment, SleepAnalysisState, SleepAnalysisParam>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds an entry keyed by SleepAnalysisViewModel's class, which is how a lookup in the
         * multibound map finds this view model.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SleepAnalysisViewModel::class)
        fun bindViewModel(viewModel: SleepAnalysisViewModel): ViewModel
    }
}
