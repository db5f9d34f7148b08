/*
 * Wires the AI recommendation screen. Unlike the chat screen, it also hands an
 * AiRecommendationParams type to FragmentWithArgsModule. The nested module, pulled in through
 * includes, puts AiRecommendationViewModel into the multibound ViewModel map under its class key.
 */
package ru.talvitix.android.di.airecommendation

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment
import ru.talvitix.android.presentation.airecommendation.AiRecommendationParams
import ru.talvitix.android.presentation.airecommendation.AiRecommendationState
import ru.talvitix.android.presentation.airecommendation.AiRecommendationViewModel

@Module(includes = [AiRecommendationFragmentModule.ViewModelModule::class])
class AiRecommendationFragmentModule :
    FragmentWithArgsModule<AiRecommendationFragment, AiRecommendationState, AiRecommendationParams>() {

    @Module
    interface ViewModelModule {

        /**
         * This binding has no scope annotation, so each request for this map entry creates a fresh
         * ViewModel rather than reusing one.
         */
        @Binds
        @IntoMap
        @ViewModelKey(
            AiRecommendationViewModel::class
        )
        fun bindViewModel(viewModel: AiRecommendationViewModel): ViewModel
    }
}
