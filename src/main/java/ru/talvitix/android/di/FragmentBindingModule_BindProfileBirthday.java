/*
 * Lets ProfileBirthdayFragment be injected. The fragment class is bound to a factory for a
 * subcomponent that uses ProfileBirthdayFragmentModule, and injection creates that subcomponent
 * per instance.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.profile.birthday.ProfileBirthdayFragmentModule;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProfileBirthday {
    private FragmentBindingModule_BindProfileBirthday() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileBirthdayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileBirthdayFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ProfileBirthdayFragmentModule.class)
    public interface ProfileBirthdayFragmentSubcomponent
            extends
            AndroidInjector<ProfileBirthdayFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProfileBirthdayFragment> {
        }
    }
}
