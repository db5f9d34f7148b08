/*
 * Wires the legend screen into dependency injection. LegendFragmentModule passes the fragment,
 * state and LegendScreenParams types to FragmentWithArgsModule. Its nested ViewModelModule puts
 * LegendViewModel into the ViewModel map under its class key.
 */
package ru.talvitix.android.di.legend

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.legend.LegendFragment
import ru.talvitix.android.presentation.legend.LegendScreenParams
import ru.talvitix.android.presentation.legend.LegendState
import ru.talvitix.android.presentation.legend.LegendViewModel

@Module(
    includes = [
        LegendFragmentModule.ViewModelModule::class
    ]
)
class LegendFragmentModule : FragmentWithArgsModule<LegendFragment, LegendState, LegendScreenParams>() {

    @Module
    interface ViewModelModule {
        /**
         * Dagger also needs a binding for LegendViewModel itself, such as an injectable
         * constructor, before this alias can resolve.
         */
        @Binds
        @IntoMap
        @ViewModelKey(LegendViewModel::class)
        fun bindViewModel(viewModel: LegendViewModel): ViewModel
    }
}
