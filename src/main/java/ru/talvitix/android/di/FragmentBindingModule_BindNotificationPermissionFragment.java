/*
 * Lets NotificationPermissionFragment be injected. The module binds a subcomponent factory into
 * the parent's injector map, keyed by the fragment class. Each injection builds the subcomponent
 * with NotificationPermissionModule and injects the given fragment.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.permissions.NotificationPermissionModule;
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNotificationPermissionFragment {
    private FragmentBindingModule_BindNotificationPermissionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NotificationPermissionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationPermissionFragmentSubcomponent.Factory builder);

    /**
     * NotificationPermissionModule's bindings exist only inside this subcomponent, so sibling
     * fragments can't see them. The parent component's bindings stay reachable from here.
     */
    @Subcomponent(modules = NotificationPermissionModule.class)
    public interface NotificationPermissionFragmentSubcomponent
            extends
            AndroidInjector<NotificationPermissionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NotificationPermissionFragment> {
        }
    }
}
