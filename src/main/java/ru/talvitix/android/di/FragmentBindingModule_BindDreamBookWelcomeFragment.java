/*
 * Makes DreamBookWelcomeFragment injectable through dagger-android by registering, under its class
 * key, the factory for a subcomponent whose bindings come from DreamBookWelcomeFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.dreambook.DreamBookWelcomeFragmentModule;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDreamBookWelcomeFragment {

    private FragmentBindingModule_BindDreamBookWelcomeFragment() {}

    /**
     * The key and the factory's type argument name the same fragment class, which keeps the lookup
     * by class consistent with what the factory creates.
     */
    @Binds
    @IntoMap
    @ClassKey(DreamBookWelcomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DreamBookWelcomeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DreamBookWelcomeFragmentModule.class)
    public interface DreamBookWelcomeFragmentSubcomponent extends AndroidInjector<DreamBookWelcomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DreamBookWelcomeFragment> {}
    }
}
