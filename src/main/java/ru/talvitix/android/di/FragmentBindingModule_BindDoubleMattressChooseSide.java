/*
 * Registers DoubleMattressChooseSideFragment for class-keyed injection. The map value is a factory
 * that creates a subcomponent over DoubleMattressChooseSideFragmentModule, through which the
 * fragment's members are injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.doublemattresschooseside.DoubleMattressChooseSideFragmentModule;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment;

/**
 * Listing the subcomponent here attaches it to the component that installs this module and exposes
 * its Factory to the binding below.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDoubleMattressChooseSide {

    private FragmentBindingModule_BindDoubleMattressChooseSide () {}

    /**
     * This method is never called at runtime. A duplicate entry for
     * DoubleMattressChooseSideFragment.class in the same map would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(DoubleMattressChooseSideFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DoubleMattressChooseSideFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DoubleMattressChooseSideFragmentModule.class)
    public interface DoubleMattressChooseSideFragmentSubcomponent extends AndroidInjector<DoubleMattressChooseSideFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DoubleMattressChooseSideFragment> {}
    }
}
