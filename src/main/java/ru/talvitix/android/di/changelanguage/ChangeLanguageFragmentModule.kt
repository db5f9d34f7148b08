/*
 * Wires the change-language screen into Dagger. FragmentModule supplies the fragment's nullable
 * restored ChangeLanguageState. The nested module contributes ChangeLanguageViewModel to the
 * ViewModel map under its class key.
 */
package ru.talvitix.android.di.changelanguage

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageState
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageViewModel

@Module(
    includes = [
        ChangeLanguageFragmentModule.ViewModelModule::class
    ]
)
class ChangeLanguageFragmentModule :
    FragmentModule<ChangeLanguageFragment, ChangeLanguageState>() {

    @Module
    interface ViewModelModule {

        /**
         * Because the binding goes into the map by class key, the view model has no direct binding
         * of its own type.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ChangeLanguageViewModel::class)
        fun bindViewModel(viewModel: ChangeLanguageViewModel): ViewModel
    }
}
