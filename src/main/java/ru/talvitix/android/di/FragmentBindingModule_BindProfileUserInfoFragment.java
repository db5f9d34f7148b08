/*
 * Lets SignUpInfoFragment be injected. A factory for a subcomponent using SignUpInfoFragmentModule
 * is placed into the parent's class-keyed injector-factory map.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.signupinfo.SignUpInfoFragmentModule;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProfileUserInfoFragment {
    private FragmentBindingModule_BindProfileUserInfoFragment() {}

    /**
     * The parameter is the subcomponent's own factory, which Dagger supplies because the module
     * lists the subcomponent. It is stored as the map value for SignUpInfoFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SignUpInfoFragmentModule.class)
    public interface SignUpInfoFragmentSubcomponent
            extends
            AndroidInjector<SignUpInfoFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpInfoFragment> {
        }
    }
}
