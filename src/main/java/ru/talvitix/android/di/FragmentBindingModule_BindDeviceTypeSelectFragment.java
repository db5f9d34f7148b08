/*
 * Makes DeviceTypeSelectFragment injectable by mapping its class to a subcomponent factory. That
 * factory's graph adds DeviceTypeSelectFragmentModule to the bindings of the installing component.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.devicetypeselect.DeviceTypeSelectFragmentModule;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDeviceTypeSelectFragment {

    private FragmentBindingModule_BindDeviceTypeSelectFragment () {}

    /**
     * The map key is the fragment's exact class, so injecting a subclass would not find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceTypeSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceTypeSelectFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DeviceTypeSelectFragmentModule.class)
    public interface DeviceTypeSelectFragmentSubcomponent extends AndroidInjector<DeviceTypeSelectFragment> {

        /**
         * The factory's create method binds the fragment instance, so the module can ask for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceTypeSelectFragment> {}
    }
}
