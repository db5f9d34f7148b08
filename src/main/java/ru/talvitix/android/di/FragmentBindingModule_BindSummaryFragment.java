/*
 * Registers the injector for ReportsFragment. Its subcomponent installs SummaryFragmentModule, and
 * the subcomponent's factory is bound into the class-keyed map of injector factories, so injecting
 * a ReportsFragment resolves this entry and builds that subcomponent.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.reports.SummaryFragmentModule;
import ru.talvitix.android.presentation.reports.ReportsFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSummaryFragment {

    private FragmentBindingModule_BindSummaryFragment() {}

    /**
     * The key and the subcomponent's type parameter both name ReportsFragment, while the bindings
     * come from SummaryFragmentModule; all three must be changed together.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SummaryFragmentModule.class)
    public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportsFragment> {}
    }
}
