/*
 * Gives RemoteControlFragment an injector. A subcomponent whose bindings come from
 * RemoteControlFragmentModule is declared, and its factory is placed in the injector factory map
 * keyed by RemoteControlFragment.class, where a dispatching injector resolves it at injection
 * time.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.remotecontrol.RemoteControlFragmentModule;
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRemoteControlFragment {

    private FragmentBindingModule_BindRemoteControlFragment() {}

    /**
     * Only one entry may use this key in the merged map; a duplicate key from another module would
     * fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(RemoteControlFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemoteControlFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = RemoteControlFragmentModule.class)
    public interface RemoteControlFragmentSubcomponent extends AndroidInjector<RemoteControlFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RemoteControlFragment> {}
    }
}
