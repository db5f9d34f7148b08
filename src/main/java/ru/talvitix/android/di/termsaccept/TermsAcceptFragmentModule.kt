/*
 * Sets up Dagger for the terms-accept screen: FragmentModule is typed with TermsAcceptFragment and
 * TermsAcceptState, and ViewModelModule is pulled in through includes.
 */
package ru.talvitix.android.di.termsaccept

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment
import ru.talvitix.android.presentation.termsaccept.TermsAcceptState
import ru.talvitix.android.presentation.termsaccept.TermsAcceptViewModel

@Module(
    includes = [
        TermsAcceptFragmentModule.ViewModelModule::class
    ]
)
class TermsAcceptFragmentModule : FragmentModule<TermsAcceptFragment, TermsAcceptState>() {

    @Module
    interface ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TermsAcceptViewModel::class)
        fun bindViewModel(viewModel: TermsAcceptViewModel): ViewModel
    }
}
