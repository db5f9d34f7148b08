/*
 * Registers the notification permission screen's view model. The module extends FragmentModule
 * with the permission fragment and state types. Because its includes list names the nested
 * ViewModelModule, Dagger always installs that binding together with the outer class.
 */
package ru.talvitix.android.di.permissions

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment
import ru.talvitix.android.presentation.permissions.NotificationPermissionState
import ru.talvitix.android.presentation.permissions.NotificationPermissionViewModel

@Module(
    includes = [NotificationPermissionModule.ViewModelModule::class]
)
class NotificationPermissionModule :
    FragmentModule<NotificationPermissionFragment, NotificationPermissionState>() {

    @Module
    interface ViewModelModule {

        /**
         * Contributes NotificationPermissionViewModel to the ViewModel map, keyed by its own
         * class, for lookup by that key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(NotificationPermissionViewModel::class)
        fun bindViewModel(viewModel: NotificationPermissionViewModel): ViewModel
    }

}
