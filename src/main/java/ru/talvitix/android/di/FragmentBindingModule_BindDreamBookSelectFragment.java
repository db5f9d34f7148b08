/*
 * Connects DreamBookSelectFragment to dagger-android. The fragment's class is the map key, and the
 * value is the factory of a subcomponent that is configured with DreamBookSelectFragmentModule and
 * injects the fragment's members.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.dreambook.DreamBookSelectFragmentModule;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDreamBookSelectFragment {

    private FragmentBindingModule_BindDreamBookSelectFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DreamBookSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DreamBookSelectFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DreamBookSelectFragmentModule.class)
    public interface DreamBookSelectFragmentSubcomponent extends AndroidInjector<DreamBookSelectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DreamBookSelectFragment> {}
    }
}
