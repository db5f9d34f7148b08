/*
 * Hooks the sleep dot general screen into Dagger, giving the argument-taking fragment base module
 * SleepDotGeneralFragment, SleepDotGeneralState and SleepDotGeneralScreenParams.
 */
package ru.talvitix.android.di.sleepdotgeneral

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralScreenParams
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralState
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralViewModel

@Module(includes = [SleepDotGeneralFragmentModule.ViewModelModule::class])
class SleepDotGeneralFragmentModule :
    FragmentWithArgsModule<SleepDotGeneralFragment, SleepDotGeneralState, SleepDotGeneralScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * IntoMap with ViewModelKey adds SleepDotGeneralViewModel to the shared ViewModel map; the
         * nested interface only takes effect because the outer module lists it in includes.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SleepDotGeneralViewModel::class)
        fun bindViewModel(viewModel: SleepDotGeneralViewModel): ViewModel
    }
}
