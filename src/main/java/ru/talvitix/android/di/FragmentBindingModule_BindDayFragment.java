/*
 * Registers DayFragment's injector factory under its class key. The subcomponent it builds draws
 * on DayFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.reports.summaryperiod.DayFragmentModule;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDayFragment {

    /**
     * The class is never instantiated; it exists only to hold binding declarations.
     */
    private FragmentBindingModule_BindDayFragment () {}

    /**
     * Adds a map entry keyed by DayFragment.class. A duplicate key in the same map stops the graph
     * from building.
     */
    @Binds
    @IntoMap
    @ClassKey(DayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DayFragmentModule.class)
    public interface DayFragmentSubcomponent extends AndroidInjector<DayFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DayFragment> {}
    }
}
