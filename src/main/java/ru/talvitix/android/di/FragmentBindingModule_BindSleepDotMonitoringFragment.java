/*
 * Hooks SleepDotMonitoringFragment into injection. The code declares a subcomponent over
 * SleepDotMonitoringFragmentModule and contributes its factory to the map of injector factories
 * keyed by class. At injection time the factory under SleepDotMonitoringFragment.class builds the
 * subcomponent, which then supplies the fragment's dependencies from that module.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.sleepdotmonitoring.SleepDotMonitoringFragmentModule;
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSleepDotMonitoringFragment {

    private FragmentBindingModule_BindSleepDotMonitoringFragment() {}

    /**
     * The value is typed with a wildcard so entries for different fragment classes fit in the same
     * map; the ClassKey decides which one is found.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepDotMonitoringFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepDotMonitoringFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SleepDotMonitoringFragmentModule.class)
    public interface SleepDotMonitoringFragmentSubcomponent extends AndroidInjector<SleepDotMonitoringFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepDotMonitoringFragment> {}
    }
}
