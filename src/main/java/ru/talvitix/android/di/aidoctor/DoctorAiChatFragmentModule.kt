/*
 * Wires the AI doctor chat screen. The outer class passes the fragment and state types to
 * FragmentModule. The nested module, pulled in through includes, registers the chat ViewModel by
 * class in the multibound ViewModel map.
 */
package ru.talvitix.android.di.aidoctor

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatState
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatViewModel

@Module(includes = [DoctorAiChatFragmentModule.ViewModelModule::class])
class DoctorAiChatFragmentModule : FragmentModule<DoctorAiChatFragment, DoctorAiChatState>() {

    @Module
    interface ViewModelModule {

        /**
         * This binding has no scope, so each lookup of this map entry builds a new
         * DoctorAiChatViewModel.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DoctorAiChatViewModel::class)
        fun bindViewModel(viewModel: DoctorAiChatViewModel): ViewModel
    }
}
