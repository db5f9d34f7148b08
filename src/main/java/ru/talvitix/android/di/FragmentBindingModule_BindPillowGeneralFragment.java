/*
 * Lets PillowGeneralFragment be injected. The module places a factory for a subcomponent that uses
 * PillowGeneralFragmentModule into the class-keyed injector map that the fragment injection path
 * reads.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.pillowgeneral.PillowGeneralFragmentModule;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPillowGeneralFragment {
    private FragmentBindingModule_BindPillowGeneralFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PillowGeneralFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PillowGeneralFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PillowGeneralFragmentModule.class)
    public interface PillowGeneralFragmentSubcomponent
            extends
            AndroidInjector<PillowGeneralFragment> {
        /**
         * The fragment instance passed to create becomes a binding inside the new subcomponent, so
         * that module's providers can depend on the fragment itself.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PillowGeneralFragment> {
        }
    }
}
