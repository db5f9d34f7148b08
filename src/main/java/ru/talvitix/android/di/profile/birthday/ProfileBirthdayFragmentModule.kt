/*
 * Wires the profile birthday screen's view model into Dagger. The module extends
 * FragmentWithArgsModule typed by ProfileBirthdayFragment, ProfileBirthdayState and
 * ProfileBirthdayScreenParams. Through includes, the nested ViewModelModule is always installed
 * with it, so the binding below comes along.
 */
package ru.talvitix.android.di.profile.birthday

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayScreenParams
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayState
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayViewModel

@Module(
    includes = [ProfileBirthdayFragmentModule.ViewModelModule::class]
)
class ProfileBirthdayFragmentModule :
    FragmentWithArgsModule<ProfileBirthdayFragment, ProfileBirthdayState, ProfileBirthdayScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds ProfileBirthdayViewModel to the multibound ViewModel map keyed by its class;
         * binding that same key twice in one component fails at compile time.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ProfileBirthdayViewModel::class)
        fun bindViewModel(viewModel: ProfileBirthdayViewModel): ViewModel
    }
}
