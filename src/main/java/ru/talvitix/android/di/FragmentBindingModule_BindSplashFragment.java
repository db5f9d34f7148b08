/*
 * Registers SplashFragment with the class-keyed injector factory map. A subcomponent over
 * SplashFragmentModule is declared, and its factory becomes the map value used when a
 * SplashFragment asks to be injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.splash.SplashFragmentModule;
import ru.talvitix.android.presentation.splash.SplashFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSplashFragment {

    /**
     * No instance is needed because the module holds only abstract bindings and a nested
     * interface, so the constructor is private.
     */
    private FragmentBindingModule_BindSplashFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SplashFragmentModule.class)
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {}
    }
}
