/*
 * Wires the sign-up info screen into Dagger. FragmentWithArgsModule receives the fragment, state
 * and SignUpInfoScreenParams types, and the nested interface, pulled in through includes,
 * registers SignUpInfoViewModel.
 */
package ru.talvitix.android.di.profile.signupinfo

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoScreenParams
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoState
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoViewModel

@Module(
    includes = [
        SignUpInfoFragmentModule.ViewModelModule::class
    ]
)
class SignUpInfoFragmentModule : FragmentWithArgsModule<SignUpInfoFragment, SignUpInfoState, SignUpInfoScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SignUpInfoViewModel::class)
        fun bindViewModel(viewModel: SignUpInfoViewModel): ViewModel
    }
}
