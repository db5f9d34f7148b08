/*
 * Wires the Ergomotion legend screen into Dagger: the generic FragmentModule is typed with its
 * fragment and state, and a nested interface adds ErgomotionLegendViewModel to the multibound
 * ViewModel map.
 */
package ru.talvitix.android.di.ergomotionlegend

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendState
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendViewModel

@Module(includes = [ErgomotionLegendFragmentModule.ViewModelModule::class])
class ErgomotionLegendFragmentModule
    : FragmentModule<ErgomotionLegendFragment, ErgomotionLegendState>() {

    @Module
    interface ViewModelModule {

        /**
         * The method has no body; Dagger hands out the injected ErgomotionLegendViewModel as a
         * ViewModel, keyed by its class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ErgomotionLegendViewModel::class)
        fun bindViewModel(viewModel: ErgomotionLegendViewModel): ViewModel
    }
}
