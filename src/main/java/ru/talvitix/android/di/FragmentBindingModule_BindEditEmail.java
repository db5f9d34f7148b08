/*
 * Registers the dagger-android injector for EditEmailFragment: a subcomponent with
 * EditEmailFragmentModule, reached through its factory, which is stored in the map keyed by
 * EditEmailFragment.class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.email.EditEmailFragmentModule;
import ru.talvitix.android.presentation.profile.email.EditEmailFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindEditEmail {

    private FragmentBindingModule_BindEditEmail() {}

    @Binds
    @IntoMap
    @ClassKey(EditEmailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditEmailFragmentSubcomponent.Factory builder);

    /**
     * Bindings from EditEmailFragmentModule are visible only inside this subcomponent, together
     * with whatever it inherits from its parent component.
     */
    @Subcomponent(modules = EditEmailFragmentModule.class)
    public interface EditEmailFragmentSubcomponent extends AndroidInjector<EditEmailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditEmailFragment> {}
    }
}
