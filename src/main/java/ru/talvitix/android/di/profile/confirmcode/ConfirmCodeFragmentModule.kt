/*
 * Registers the confirm code screen's view model with Dagger. It extends FragmentWithArgsModule
 * with the fragment, state and ConfirmCodeScreenParams types, and includes the nested
 * ViewModelModule so the view model binding is installed whenever this module is.
 */
package ru.talvitix.android.di.profile.confirmcode

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeScreenParams
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeState
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeViewModel

@Module(
    includes = [ConfirmCodeFragmentModule.ViewModelModule::class]
)
class ConfirmCodeFragmentModule :
    FragmentWithArgsModule<ConfirmCodeFragment, ConfirmCodeState, ConfirmCodeScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Puts ConfirmCodeViewModel into the ViewModel map under its class key, so it can be
         * created by that key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ConfirmCodeViewModel::class)
        fun bindViewModel(viewModel: ConfirmCodeViewModel): ViewModel
    }
}
