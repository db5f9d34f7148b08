/*
 * Wires the sign-up success screen into Dagger. FragmentModule gets the fragment and state types
 * without params, and the included interface adds SignUpSuccessViewModel to the ViewModel map.
 */
package ru.talvitix.android.di.profile.signupsuccess

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessState
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessViewModel

/**
 * Including ViewModelModule ties the map entry to this module. A component that omits this module
 * has no SignUpSuccessViewModel entry.
 */
@Module(
    includes = [
        SignUpSuccessFragmentModule.ViewModelModule::class
    ]
)
class SignUpSuccessFragmentModule : FragmentModule<SignUpSuccessFragment, SignUpSuccessState>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SignUpSuccessViewModel::class)
        fun bindViewModel(viewModel: SignUpSuccessViewModel): ViewModel
    }
}
