/*
 * Lets MattressMonitoringFragment be injected through dagger-android. The module declares the
 * fragment's subcomponent, which installs MattressMonitoringFragmentModule, and places the
 * subcomponent's factory in the injector map under MattressMonitoringFragment.class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.mattressmonitoring.MattressMonitoringFragmentModule;
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMattressMonitoringFragment {

    private FragmentBindingModule_BindMattressMonitoringFragment() {}

    /**
     * The entry exists only in a component that includes this module; the subcomponents attribute
     * above makes the subcomponent a child of that component.
     */
    @Binds
    @IntoMap
    @ClassKey(MattressMonitoringFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MattressMonitoringFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MattressMonitoringFragmentModule.class)
    public interface MattressMonitoringFragmentSubcomponent extends AndroidInjector<MattressMonitoringFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MattressMonitoringFragment> {}
    }
}
