/*
 * Lets SignInLoginFragment be injected. A factory for a subcomponent using
 * SignInLoginFragmentModule goes into the parent's class-keyed injector map, and that factory is
 * used when the fragment is injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.signinlogin.SignInLoginFragmentModule;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProfileLoginStartFragment {
    private FragmentBindingModule_BindProfileLoginStartFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SignInLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInLoginFragmentSubcomponent.Factory builder);

    /**
     * SignInLoginFragmentModule is installed only in this subcomponent, so its bindings stay
     * scoped to this fragment's injection and don't leak into the parent graph.
     */
    @Subcomponent(modules = SignInLoginFragmentModule.class)
    public interface SignInLoginFragmentSubcomponent
            extends
            AndroidInjector<SignInLoginFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignInLoginFragment> {
        }
    }
}
