/*
 * Lets ProfileMainFragment be injected. The fragment class maps to a factory for a subcomponent
 * that uses ProfileMainFragmentModule, inside the parent's injector-factory map.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.main.ProfileMainFragmentModule;
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProfileMain {
    private FragmentBindingModule_BindProfileMain() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileMainFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ProfileMainFragmentModule.class)
    public interface ProfileMainFragmentSubcomponent
            extends
            AndroidInjector<ProfileMainFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProfileMainFragment> {
        }
    }
}
