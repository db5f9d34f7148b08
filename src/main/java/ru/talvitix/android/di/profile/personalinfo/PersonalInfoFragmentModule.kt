/*
 * Wires the personal-info screen into Dagger. The class hands three type arguments to
 * FragmentWithArgsModule, and the included interface puts PersonalInfoViewModel into the ViewModel
 * map.
 */
package ru.talvitix.android.di.profile.personalinfo

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoScreenParams
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoState
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoViewModel

@Module(
    includes = [
        PersonalInfoFragmentModule.ViewModelModule::class
    ]
)
/**
 * Unlike the FragmentModule-based screens, this base class takes a third type argument,
 * PersonalInfoScreenParams. Changing the fragment's params type means changing it here as well.
 */
class PersonalInfoFragmentModule : FragmentWithArgsModule<PersonalInfoFragment, PersonalInfoState, PersonalInfoScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(PersonalInfoViewModel::class)
        fun bindViewModel(viewModel: PersonalInfoViewModel): ViewModel
    }
}
