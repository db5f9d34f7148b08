/*
 * Makes MonitoringDevicesInfoFragment injectable through dagger.android. The module declares a
 * child subcomponent and puts that subcomponent's factory into the parent's map of injector
 * factories, keyed by the fragment class. When the fragment is injected, the factory is looked up
 * by its exact class, wraps the instance in a new subcomponent and fills its fields.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.monitoringdevicesinfo.MonitoringDevicesInfoFragmentModule;
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMonitoringDevicesInfoFragment {
    /**
     * The class only carries abstract declarations for Dagger, so nothing ever needs an instance
     * of it.
     */
    private FragmentBindingModule_BindMonitoringDevicesInfoFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MonitoringDevicesInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonitoringDevicesInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MonitoringDevicesInfoFragmentModule.class)
    public interface MonitoringDevicesInfoFragmentSubcomponent
            extends
            AndroidInjector<MonitoringDevicesInfoFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MonitoringDevicesInfoFragment> {
        }
    }
}
