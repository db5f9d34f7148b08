/*
 * Registers DeviceDetailsFragment for class-keyed injection. Its factory builds a subcomponent
 * from DeviceDetailsFragmentModule, through which the fragment's members are injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.devicedetails.DeviceDetailsFragmentModule;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment;

/**
 * Declaring the subcomponent here makes DeviceDetailsFragmentSubcomponent.Factory available to the
 * binding below.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDeviceDetailsFragment {

    private FragmentBindingModule_BindDeviceDetailsFragment () {}

    @Binds
    @IntoMap
    @ClassKey(DeviceDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceDetailsFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent is built per injected fragment instance. Bindings from
     * DeviceDetailsFragmentModule are not visible to the parent graph.
     */
    @Subcomponent(modules = DeviceDetailsFragmentModule.class)
    public interface DeviceDetailsFragmentSubcomponent extends AndroidInjector<DeviceDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceDetailsFragment> {}
    }
}
