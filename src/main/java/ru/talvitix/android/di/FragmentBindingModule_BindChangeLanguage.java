/*
 * Makes ChangeLanguageFragment injectable through the class-keyed factory map.
 * ChangeLanguageFragmentModule supplies the subcomponent built for each injection.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.changelanguage.ChangeLanguageFragmentModule;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindChangeLanguage {

    private FragmentBindingModule_BindChangeLanguage () {}

    /**
     * The parameter type tells Dagger which factory to place in the map. The method has no body
     * and is never called at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeLanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeLanguageFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ChangeLanguageFragmentModule.class)
    public interface ChangeLanguageFragmentSubcomponent extends AndroidInjector<ChangeLanguageFragment> {

        /**
         * create(fragment) returns an injector that already holds the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLanguageFragment> {}
    }
}
