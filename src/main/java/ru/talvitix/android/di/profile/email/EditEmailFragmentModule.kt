/*
 * Wires the email-editing screen into Dagger. The class passes its fragment, state and
 * screen-params types to FragmentWithArgsModule, and the nested interface adds EditEmailViewModel
 * to the multibound ViewModel map.
 */
package ru.talvitix.android.di.profile.email

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.email.EditEmailFragment
import ru.talvitix.android.presentation.profile.email.EditEmailScreenParams
import ru.talvitix.android.presentation.profile.email.EditEmailState
import ru.talvitix.android.presentation.profile.email.EditEmailViewModel

/**
 * Because ViewModelModule is listed in includes, any component that installs this module also gets
 * the map entry. No separate installation is needed.
 */
@Module(
    includes = [
        EditEmailFragmentModule.ViewModelModule::class
    ]
)
class EditEmailFragmentModule :
    FragmentWithArgsModule<EditEmailFragment, EditEmailState, EditEmailScreenParams>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(EditEmailViewModel::class)
        fun bindViewModel(viewModel: EditEmailViewModel): ViewModel
    }
}
