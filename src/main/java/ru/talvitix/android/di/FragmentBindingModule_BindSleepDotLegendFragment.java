/*
 * Provides the injection path for SleepDotLegendFragment. The subcomponent declared below takes
 * its bindings from SleepDotLegendFragmentModule, and its factory is bound into the injector
 * factory map under SleepDotLegendFragment.class, where it is looked up when the fragment requests
 * injection.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.sleepdotlegend.SleepDotLegendFragmentModule;
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSleepDotLegendFragment {

    private FragmentBindingModule_BindSleepDotLegendFragment() {}

    /**
     * Being abstract, this method is turned into the map entry, so the private constructor only
     * stops anyone from creating instances.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepDotLegendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepDotLegendFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SleepDotLegendFragmentModule.class)
    public interface SleepDotLegendFragmentSubcomponent extends AndroidInjector<SleepDotLegendFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepDotLegendFragment> {}
    }
}
