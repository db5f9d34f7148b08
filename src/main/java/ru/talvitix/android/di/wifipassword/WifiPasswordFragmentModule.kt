/*
 * Wires the WifiPassword screen into Dagger via FragmentWithArgsModule typed with
 * WifiPasswordFragment, WifiPasswordState and WifiPasswordScreenParams, with the view model
 * binding pulled in by the includes list.
 */
package ru.talvitix.android.di.wifipassword

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordScreenParams
import ru.talvitix.android.presentation.wifipassword.WifiPasswordState
import ru.talvitix.android.presentation.wifipassword.WifiPasswordViewModel

@Module(includes = [WifiPasswordFragmentModule.ViewModelModule::class])
class WifiPasswordFragmentModule : FragmentWithArgsModule<WifiPasswordFragment, WifiPasswordState, WifiPasswordScreenParams>() {

    @Module
    interface ViewModelModule {
        /**
         * Contributes WifiPasswordViewModel under its class key; repeating this key in another
         * module of the same component breaks the Dagger build.
         */
        @Binds
        @IntoMap
        @ViewModelKey(WifiPasswordViewModel::class)
        fun bindViewModel(viewModel: WifiPasswordViewModel): ViewModel
    }
}
