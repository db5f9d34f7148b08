/*
 * Gives ErgomotionLegendFragment a dagger-android injector. The module adds the fragment's
 * subcomponent factory to the class-keyed map and declares the subcomponent, which installs
 * ErgomotionLegendFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.ergomotionlegend.ErgomotionLegendFragmentModule;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindErgomotionLegendFragment {

    private FragmentBindingModule_BindErgomotionLegendFragment() {}

    /**
     * Binds the generated factory as an AndroidInjector.Factory of wildcard type, so it fits a map
     * shared with factories for other classes.
     */
    @Binds
    @IntoMap
    @ClassKey(ErgomotionLegendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErgomotionLegendFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ErgomotionLegendFragmentModule.class)
    public interface ErgomotionLegendFragmentSubcomponent extends AndroidInjector<ErgomotionLegendFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ErgomotionLegendFragment> {}
    }
}
