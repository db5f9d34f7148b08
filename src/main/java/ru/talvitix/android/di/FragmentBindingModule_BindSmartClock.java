/*
 * Lets SmartClockFragment be injected. A subcomponent configured with SmartClockFragmentModule is
 * declared, and its factory is added to the class-keyed map of injector factories, so injecting
 * the fragment resolves this factory and creates the subcomponent.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.smartclock.SmartClockFragmentModule;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSmartClock {

    private FragmentBindingModule_BindSmartClock() {}

    @Binds
    @IntoMap
    @ClassKey(SmartClockFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmartClockFragmentSubcomponent.Factory builder);

    /**
     * Each injection gets a subcomponent built from SmartClockFragmentModule, whose bindings can
     * also use those of the enclosing component.
     */
    @Subcomponent(modules = SmartClockFragmentModule.class)
    public interface SmartClockFragmentSubcomponent extends AndroidInjector<SmartClockFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartClockFragment> {}
    }
}
