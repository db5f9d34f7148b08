/*
 * Wires the main profile screen into Dagger. FragmentModule gets the fragment and state types
 * without a params type, and the nested interface registers ProfileMainViewModel in the ViewModel
 * map.
 */
package ru.talvitix.android.di.profile.main

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment
import ru.talvitix.android.presentation.profile.main.ProfileMainState
import ru.talvitix.android.presentation.profile.main.ProfileMainViewModel

@Module(
    includes = [
        ProfileMainFragmentModule.ViewModelModule::class
    ]
)
class ProfileMainFragmentModule : FragmentModule<ProfileMainFragment, ProfileMainState>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(ProfileMainViewModel::class)
        fun bindViewModel(viewModel: ProfileMainViewModel): ViewModel
    }
}
