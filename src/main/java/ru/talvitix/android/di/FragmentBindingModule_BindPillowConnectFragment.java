/*
 * Lets ManuallyConnectFragment be injected. The class-keyed injector map gets a factory for a
 * subcomponent that uses ManuallyConnectFragmentModule. Injection looks up that factory, builds
 * the subcomponent and fills the fragment.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.manuallyconnect.ManuallyConnectFragmentModule;
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragment;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module. The
 * map entry exists only where the module is installed.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPillowConnectFragment {
    private FragmentBindingModule_BindPillowConnectFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ManuallyConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManuallyConnectFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ManuallyConnectFragmentModule.class)
    public interface ManuallyConnectFragmentSubcomponent
            extends
            AndroidInjector<ManuallyConnectFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ManuallyConnectFragment> {
        }
    }
}
