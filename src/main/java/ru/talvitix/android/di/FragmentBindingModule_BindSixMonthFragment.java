/*
 * Adds SixMonthFragment to the class-keyed map of injector factories. The nested subcomponent
 * draws its bindings from ReportsSixMonthFragmentModule, and its factory becomes the map value, so
 * the injection of a SixMonthFragment goes through a new subcomponent built by that factory.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.reports.ReportsSixMonthFragmentModule;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSixMonthFragment {

    private FragmentBindingModule_BindSixMonthFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SixMonthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SixMonthFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent a single inject method for
     * SixMonthFragment; the nested Factory creates it from the fragment instance.
     */
    @Subcomponent(modules = ReportsSixMonthFragmentModule.class)
    public interface SixMonthFragmentSubcomponent extends AndroidInjector<SixMonthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SixMonthFragment> {}
    }
}
