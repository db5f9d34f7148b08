/*
 * Wires the sign-in login screen into Dagger. FragmentModule receives the fragment and state
 * types, and the included interface adds SignInLoginViewModel to the multibound ViewModel map.
 */
package ru.talvitix.android.di.profile.signinlogin

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginState
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginViewModel

@Module(
    includes = [
        SignInLoginFragmentModule.ViewModelModule::class
    ]
)
class SignInLoginFragmentModule : FragmentModule<SignInLoginFragment, SignInLoginState>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SignInLoginViewModel::class)
        fun bindViewModel(viewModel: SignInLoginViewModel): ViewModel
    }
}
