/*
 * Lets SignUpSuccessFragment be injected. The fragment class is mapped to a factory for a
 * subcomponent that uses SignUpSuccessFragmentModule, and that factory is used when the fragment
 * is injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.signupsuccess.SignUpSuccessFragmentModule;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProfileSignUpSuccess {
    private FragmentBindingModule_BindProfileSignUpSuccess() {}

    @Binds
    @IntoMap
    @ClassKey(SignUpSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpSuccessFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SignUpSuccessFragmentModule.class)
    public interface SignUpSuccessFragmentSubcomponent
            extends
            AndroidInjector<SignUpSuccessFragment> {
        /**
         * No methods are declared here. The create method inherited from AndroidInjector.Factory
         * takes the fragment and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpSuccessFragment> {
        }
    }
}
