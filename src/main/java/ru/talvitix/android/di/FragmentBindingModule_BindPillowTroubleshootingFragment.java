/*
 * Lets PillowTroubleshootingFragment be injected. The fragment class is mapped to a factory that
 * builds a subcomponent with PillowTroubleshootingFragmentModule and injects the instance.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.troubleshooting.PillowTroubleshootingFragmentModule;
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPillowTroubleshootingFragment {
    private FragmentBindingModule_BindPillowTroubleshootingFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PillowTroubleshootingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PillowTroubleshootingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PillowTroubleshootingFragmentModule.class)
    public interface PillowTroubleshootingFragmentSubcomponent
            extends
            AndroidInjector<PillowTroubleshootingFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PillowTroubleshootingFragment> {
        }
    }
}
