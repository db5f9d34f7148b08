/*
 * Registers WelcomeFragment for injection. The subcomponent declared here installs
 * WelcomeFragmentModule, and its factory is contributed to the class-keyed map of injector
 * factories, where a lookup by WelcomeFragment.class produces it.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.welcome.WelcomeFragmentModule;
import ru.talvitix.android.presentation.welcome.WelcomeFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWelcomeFragment {

    private FragmentBindingModule_BindWelcomeFragment() {}

    /**
     * Abstract, so it becomes the map entry, with the private constructor above blocking
     * instances; a duplicate key elsewhere would fail the map.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = WelcomeFragmentModule.class)
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
    }
}
