/*
 * Gives TermsAcceptFragment an injection path. A subcomponent using TermsAcceptFragmentModule is
 * declared, and its factory goes into the map of injector factories under
 * TermsAcceptFragment.class, where a dispatching injector resolves it and builds the subcomponent
 * that supplies the fragment's fields.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.termsaccept.TermsAcceptFragmentModule;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTermsAcceptFragment {

    private FragmentBindingModule_BindTermsAcceptFragment() {}

    /**
     * The subcomponent factory itself is the map value, so no code runs here, and no instance of
     * this module is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(TermsAcceptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsAcceptFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = TermsAcceptFragmentModule.class)
    public interface TermsAcceptFragmentSubcomponent extends AndroidInjector<TermsAcceptFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsAcceptFragment> {}
    }
}
