/*
 * Adds DevicesListFragment to the class-keyed injector map. Injection creates a subcomponent that
 * uses DevicesListFragmentModule from the devicelist package.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.devicelist.DevicesListFragmentModule;
import ru.talvitix.android.presentation.devicelist.DevicesListFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDevicesListFragment {

    /**
     * The class has no instances; it only declares bindings.
     */
    private FragmentBindingModule_BindDevicesListFragment () {}

    /**
     * Dagger reads the parameter type to place DevicesListFragmentSubcomponent.Factory in the map
     * under DevicesListFragment.class. The key must be unique in that map.
     */
    @Binds
    @IntoMap
    @ClassKey(DevicesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevicesListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DevicesListFragmentModule.class)
    public interface DevicesListFragmentSubcomponent extends AndroidInjector<DevicesListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DevicesListFragment> {}
    }
}
