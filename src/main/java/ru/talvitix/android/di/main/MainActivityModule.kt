/*
 * Wires the main activity into injection. It hands MainActivity and MainState to ActivityModule
 * and, through the included ViewModelModule, registers MainViewModel under its class key.
 */
package ru.talvitix.android.di.main

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.ActivityModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.main.MainState
import ru.talvitix.android.presentation.main.MainViewModel

@Module(
    includes = [
        MainActivityModule.ViewModelModule::class
    ]
)
class MainActivityModule : ActivityModule<MainActivity, MainState>() {

    @Module
    interface ViewModelModule {
        /**
         * The binding carries no scope, so the entry's lifetime follows whatever scope
         * MainViewModel itself declares.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MainViewModel::class)
        fun bindViewModel(viewModel: MainViewModel): ViewModel
    }
}
