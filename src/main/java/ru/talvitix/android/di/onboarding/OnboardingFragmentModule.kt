/*
 * Wires the onboarding screen into Dagger. Unlike FragmentModule users, it extends
 * FragmentWithArgsModule, whose third type argument is OnboardingScreenParams, next to the
 * fragment and state types. The nested ViewModelModule comes in through includes.
 */
package ru.talvitix.android.di.onboarding

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.onboarding.OnboardingFragment
import ru.talvitix.android.presentation.onboarding.OnboardingScreenParams
import ru.talvitix.android.presentation.onboarding.OnboardingState
import ru.talvitix.android.presentation.onboarding.OnboardingViewModel

@Module(
    includes = [OnboardingFragmentModule.ViewModelModule::class]
)
class OnboardingFragmentModule :
    FragmentWithArgsModule<OnboardingFragment, OnboardingState, OnboardingScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds OnboardingViewModel to the multibound ViewModel map under its class key; a
         * duplicate key in the same component breaks compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(OnboardingViewModel::class)
        fun bindViewModel(viewModel: OnboardingViewModel): ViewModel
    }
}
