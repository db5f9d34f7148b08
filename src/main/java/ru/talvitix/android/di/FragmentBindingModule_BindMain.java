/*
 * Makes MainFeatureFragment injectable. The module names a subcomponent built with
 * MainFeatureFragmentModule and binds that subcomponent's factory into dagger-android's
 * class-keyed map of injector factories.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.mainfeature.MainFeatureFragmentModule;
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMain {

    private FragmentBindingModule_BindMain() {}

    @Binds
    @IntoMap
    @ClassKey(MainFeatureFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFeatureFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector of MainFeatureFragment means the subcomponent exposes inject for
     * that fragment type only.
     */
    @Subcomponent(modules = MainFeatureFragmentModule.class)
    public interface MainFeatureFragmentSubcomponent extends AndroidInjector<MainFeatureFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFeatureFragment> {}
    }
}
