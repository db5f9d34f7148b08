/*
 * Lets PersonalInfoFragment be injected. The fragment class is mapped to a factory for a
 * subcomponent that uses PersonalInfoFragmentModule, and injection creates that subcomponent
 * around the instance.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.personalinfo.PersonalInfoFragmentModule;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalInfo {
    private FragmentBindingModule_BindPersonalInfo() {}

    @Binds
    @IntoMap
    @ClassKey(PersonalInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PersonalInfoFragmentModule.class)
    public interface PersonalInfoFragmentSubcomponent
            extends
            AndroidInjector<PersonalInfoFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PersonalInfoFragment> {
        }
    }
}
