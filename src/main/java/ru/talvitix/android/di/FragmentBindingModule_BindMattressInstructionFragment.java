/*
 * Provides the dagger-android injector for MattressInstructionFragment. It declares a subcomponent
 * with MattressInstructionFragmentModule and adds that subcomponent's factory to the map that the
 * dispatching injector searches by the fragment's class.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.mattressinstruction.MattressInstructionFragmentModule;
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMattressInstructionFragment {

    private FragmentBindingModule_BindMattressInstructionFragment() {}

    /**
     * Without an entry for a fragment's class, dagger-android cannot inject that fragment, so
     * removing this binding breaks injection of MattressInstructionFragment at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(MattressInstructionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MattressInstructionFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MattressInstructionFragmentModule.class)
    public interface MattressInstructionFragmentSubcomponent extends AndroidInjector<MattressInstructionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MattressInstructionFragment> {}
    }
}
