/*
 * Registers DevicesInfoFragment under its class key. The mapped factory builds a subcomponent from
 * DevicesInfoFragmentModule, and the fragment is injected through it.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.devicesinfo.DevicesInfoFragmentModule;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment;

/**
 * The subcomponent becomes a child of the component that installs this module, so it can also use
 * that component's bindings.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDevicesInfoFragment {

    private FragmentBindingModule_BindDevicesInfoFragment () {}

    @Binds
    @IntoMap
    @ClassKey(DevicesInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevicesInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DevicesInfoFragmentModule.class)
    public interface DevicesInfoFragmentSubcomponent extends AndroidInjector<DevicesInfoFragment> {

        /**
         * Each create call yields a new subcomponent bound to one fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DevicesInfoFragment> {}
    }
}
