/*
 * Makes WeekFragment injectable. A subcomponent over ReportsWeekFragmentModule is declared, and
 * its factory is bound into the injector factory map under WeekFragment.class, so a dispatching
 * injector resolves it and builds the subcomponent for each injection.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.reports.ReportsWeekFragmentModule;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWeekFragment {

    private FragmentBindingModule_BindWeekFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WeekFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeekFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent exposes one inject method for WeekFragment, and its nested Factory creates
     * it from the fragment instance.
     */
    @Subcomponent(modules = ReportsWeekFragmentModule.class)
    public interface WeekFragmentSubcomponent extends AndroidInjector<WeekFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeekFragment> {}
    }
}
