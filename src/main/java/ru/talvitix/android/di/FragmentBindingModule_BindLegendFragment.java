/*
 * Registers LegendFragment with dagger-android. Its injector is a subcomponent built on
 * LegendFragmentModule, and the subcomponent's factory sits in the map under LegendFragment.class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.legend.LegendFragmentModule;
import ru.talvitix.android.presentation.legend.LegendFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindLegendFragment {

    private FragmentBindingModule_BindLegendFragment() {}

    @Binds
    @IntoMap
    @ClassKey(LegendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegendFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = LegendFragmentModule.class)
    public interface LegendFragmentSubcomponent extends AndroidInjector<LegendFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LegendFragment> {}
    }
}
