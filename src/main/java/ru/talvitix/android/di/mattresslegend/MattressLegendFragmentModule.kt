/*
 * Connects the mattress legend screen to injection. It gives FragmentModule the fragment and state
 * types, and through the included interface it adds MattressLegendViewModel to the ViewModel map.
 */
package ru.talvitix.android.di.mattresslegend

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.mattresslegend.MattressLegendFragment
import ru.talvitix.android.presentation.mattresslegend.MattressLegendState
import ru.talvitix.android.presentation.mattresslegend.MattressLegendViewModel

@Module(
    includes = [
        MattressLegendFragmentModule.ViewModelModule::class
    ]
)
class MattressLegendFragmentModule : FragmentModule<MattressLegendFragment, MattressLegendState>() {

    @Module
    interface ViewModelModule {

        /**
         * The parameter type is the concrete view model and the return type is its ViewModel
         * supertype, which Dagger checks when it compiles this alias.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MattressLegendViewModel::class)
        fun bindViewModel(viewModel: MattressLegendViewModel): ViewModel
    }
}
