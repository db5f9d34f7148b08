/*
 * Registers the notifications view model with Dagger. The outer module is FragmentModule typed by
 * NotificationsFragment and NotificationsState, and it includes the nested ViewModelModule so that
 * installing it adds the binding too.
 */
package ru.talvitix.android.di.notifications

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.notifications.NotificationsFragment
import ru.talvitix.android.presentation.notifications.NotificationsState
import ru.talvitix.android.presentation.notifications.NotificationsViewModel

@Module(
    includes = [NotificationsFragmentModule.ViewModelModule::class]
)
class NotificationsFragmentModule :
    FragmentModule<NotificationsFragment, NotificationsState>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds NotificationsViewModel to the ViewModel map, keyed by its class, so it can be
         * created by key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(NotificationsViewModel::class)
        fun bindViewModel(viewModel: NotificationsViewModel): ViewModel
    }
}
