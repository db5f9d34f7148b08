/*
 * Lets MonthFragment be injected. The parent's injector-factory map gets an entry keyed by
 * MonthFragment.class, and that entry builds a subcomponent configured with
 * ReportsMonthFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.reports.ReportsMonthFragmentModule;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMonthFragment {
    private FragmentBindingModule_BindMonthFragment() {}

    /**
     * A component may hold only one map entry per key. A second binding keyed by
     * MonthFragment.class in the same graph makes the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(MonthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonthFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ReportsMonthFragmentModule.class)
    public interface MonthFragmentSubcomponent
            extends
            AndroidInjector<MonthFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MonthFragment> {
        }
    }
}
