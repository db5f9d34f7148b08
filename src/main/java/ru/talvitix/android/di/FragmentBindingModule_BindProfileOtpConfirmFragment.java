/*
 * Lets ConfirmCodeFragment be injected. A factory for a subcomponent with
 * ConfirmCodeFragmentModule is added to the parent's injector map under ConfirmCodeFragment.class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.confirmcode.ConfirmCodeFragmentModule;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProfileOtpConfirmFragment {
    private FragmentBindingModule_BindProfileOtpConfirmFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ConfirmCodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmCodeFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent an inject method for ConfirmCodeFragment.
     * That method fills the fragment's injectable members from this graph and the parent's.
     */
    @Subcomponent(modules = ConfirmCodeFragmentModule.class)
    public interface ConfirmCodeFragmentSubcomponent
            extends
            AndroidInjector<ConfirmCodeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ConfirmCodeFragment> {
        }
    }
}
