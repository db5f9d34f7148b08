/*
 * Sets up dagger-android injection for MattressLegendFragment. The class key maps to this module's
 * subcomponent factory, and the subcomponent takes its extra bindings from
 * MattressLegendFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.mattresslegend.MattressLegendFragmentModule;
import ru.talvitix.android.presentation.mattresslegend.MattressLegendFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMattressLegendFragment {

    private FragmentBindingModule_BindMattressLegendFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MattressLegendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MattressLegendFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MattressLegendFragmentModule.class)
    public interface MattressLegendFragmentSubcomponent extends AndroidInjector<MattressLegendFragment> {

        /**
         * No methods are needed; the inherited create builds the subcomponent for one fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MattressLegendFragment> {}
    }
}
