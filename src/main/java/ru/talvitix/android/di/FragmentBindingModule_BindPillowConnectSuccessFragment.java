/*
 * Lets DeviceConnectSuccessFragment be injected. The fragment class is bound to a factory for a
 * subcomponent that uses DeviceConnectSuccessFragmentModule, inside the parent's injector-factory
 * map.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.deviceconnectsuccess.DeviceConnectSuccessFragmentModule;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment;

@dagger.Module(
        subcomponents = 
                FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPillowConnectSuccessFragment {
    private FragmentBindingModule_BindPillowConnectSuccessFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DeviceConnectSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConnectSuccessFragmentSubcomponent.Factory builder);

    /**
     * DeviceConnectSuccessFragmentModule adds bindings that are visible only while injecting this
     * fragment. Anything that module needs and doesn't provide itself must come from the parent
     * component.
     */
    @Subcomponent(modules = DeviceConnectSuccessFragmentModule.class)
    public interface DeviceConnectSuccessFragmentSubcomponent
            extends
            AndroidInjector<DeviceConnectSuccessFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DeviceConnectSuccessFragment> {
        }
    }
}
