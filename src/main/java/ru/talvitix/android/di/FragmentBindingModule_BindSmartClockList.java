/*
 * Declares the injector for SmartClockListFragment. Its subcomponent installs
 * SmartClockListFragmentModule, and the subcomponent's factory is bound into the injector factory
 * map under SmartClockListFragment.class, which a dispatching injector consults when the fragment
 * is injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.smartclock.SmartClockListFragmentModule;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSmartClockList {

    private FragmentBindingModule_BindSmartClockList() {}

    /**
     * The factory is bound, not instantiated, here, and a second entry with the same class key
     * anywhere in the graph would stop the map from building.
     */
    @Binds
    @IntoMap
    @ClassKey(SmartClockListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmartClockListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SmartClockListFragmentModule.class)
    public interface SmartClockListFragmentSubcomponent extends AndroidInjector<SmartClockListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartClockListFragment> {}
    }
}
