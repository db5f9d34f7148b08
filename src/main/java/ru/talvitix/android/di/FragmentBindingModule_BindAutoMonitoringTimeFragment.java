/*
 * Supplies AutoMonitoringTimeFragment's entry in the class-keyed injector map. The mapped factory
 * creates a subcomponent from AutoMonitoringTimeFragmentModule, and that subcomponent's inject
 * call fills the fragment's injected members.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.automonitoringtime.AutoMonitoringTimeFragmentModule;
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAutoMonitoringTimeFragment {

    private FragmentBindingModule_BindAutoMonitoringTimeFragment () {}

    /**
     * Dagger rejects two contributions with the same key in one map, so
     * AutoMonitoringTimeFragment.class can be bound only once per map.
     */
    @Binds
    @IntoMap
    @ClassKey(AutoMonitoringTimeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoMonitoringTimeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AutoMonitoringTimeFragmentModule.class)
    public interface AutoMonitoringTimeFragmentSubcomponent extends AndroidInjector<AutoMonitoringTimeFragment> {

        /**
         * The factory's create method takes the fragment and binds it into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoMonitoringTimeFragment> {}
    }
}
