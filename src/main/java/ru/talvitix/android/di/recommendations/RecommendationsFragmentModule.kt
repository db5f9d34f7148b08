/*
 * Wires the recommendations screen into Dagger. FragmentWithArgsModule receives the fragment,
 * state and RecommendationsScreenParams types, and the included interface adds
 * RecommendationViewModel to the multibound ViewModel map.
 */
package ru.talvitix.android.di.recommendations

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.recommendations.RecommendationViewModel
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment
import ru.talvitix.android.presentation.recommendations.RecommendationsScreenParams
import ru.talvitix.android.presentation.recommendations.RecommendationsState

@Module(
    includes = [
        RecommendationsFragmentModule.ViewModelModule::class
    ]
)
class RecommendationsFragmentModule : FragmentWithArgsModule<RecommendationsFragment, RecommendationsState, RecommendationsScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The map key is RecommendationViewModel::class, the same class as the bound parameter.
         * The key and the parameter must be changed together, or the entry ends up under the wrong
         * class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(RecommendationViewModel::class)
        fun bindViewModel(viewModel: RecommendationViewModel): ViewModel
    }
}
