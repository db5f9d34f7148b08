/*
 * Adds DeviceConnectingFragment to the class-keyed injector map, so injecting it creates a
 * subcomponent from DeviceConnectingFragmentModule, layered on the component that installs this
 * module.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.deviceconnecting.DeviceConnectingFragmentModule;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDeviceConnecting {

    private FragmentBindingModule_BindDeviceConnecting () {}

    /**
     * Lookup uses the fragment's exact runtime class, so subclasses of DeviceConnectingFragment do
     * not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceConnectingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConnectingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DeviceConnectingFragmentModule.class)
    public interface DeviceConnectingFragmentSubcomponent extends AndroidInjector<DeviceConnectingFragment> {

        /**
         * The factory binds the fragment instance into the child graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceConnectingFragment> {}
    }
}
