/*
 * Hooks the sleep dot legend screen into Dagger, typing the argument-taking fragment base module
 * with SleepDotLegendFragment, SleepDotLegendState and SleepDotLegendFragmentParams.
 */
package ru.talvitix.android.di.sleepdotlegend

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragmentParams
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendState
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendViewModel

@Module(includes = [SleepDotLegendFragmentModule.ViewModelModule::class])
class SleepDotLegendFragmentModule :
    FragmentWithArgsModule<SleepDotLegendFragment, SleepDotLegendState, SleepDotLegendFragmentParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The key is the view model's own class, so this entry does not clash with other screens'
         * entries, which are keyed by their own view model classes.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SleepDotLegendViewModel::class)
        fun bindViewModel(viewModel: SleepDotLegendViewModel): ViewModel
    }
}
