/*
 * Lets NotificationsFragment be injected. The fragment class is mapped to a factory for a
 * subcomponent that uses NotificationsFragmentModule. The injection lookup picks that factory and
 * injects the instance.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.notifications.NotificationsFragmentModule;
import ru.talvitix.android.presentation.notifications.NotificationsFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNotificationsFragment {
    private FragmentBindingModule_BindNotificationsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = NotificationsFragmentModule.class)
    public interface NotificationsFragmentSubcomponent
            extends
            AndroidInjector<NotificationsFragment> {
        /**
         * create takes the NotificationsFragment being injected and returns a new subcomponent on
         * every call, so each fragment instance gets its own graph.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
        }
    }
}
