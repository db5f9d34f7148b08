/*
 * Lets dagger-android inject DoubleMattressWelcomeFragment. The module declares a subcomponent
 * built with DoubleMattressWelcomeFragmentModule and adds that subcomponent's factory to a map
 * keyed by the fragment's class, from which the dispatching injector picks it.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.doublemattresswelcome.DoubleMattressWelcomeFragmentModule;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDoubleMattressWelcome {

    private FragmentBindingModule_BindDoubleMattressWelcome() {}

    /**
     * Dagger rejects, at compile time, another binding that puts a factory under the same class
     * key in this map.
     */
    @Binds
    @IntoMap
    @ClassKey(DoubleMattressWelcomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DoubleMattressWelcomeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DoubleMattressWelcomeFragmentModule.class)
    public interface DoubleMattressWelcomeFragmentSubcomponent extends AndroidInjector<DoubleMattressWelcomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DoubleMattressWelcomeFragment> {}
    }
}
