/*
 * Makes StartFragment injectable. The subcomponent below takes its bindings from
 * StartFragmentModule, and its factory is placed in the map of injector factories under
 * StartFragment.class for lookup during injection.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.start.StartFragmentModule;
import ru.talvitix.android.presentation.start.StartFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindStartFragment {

    private FragmentBindingModule_BindStartFragment() {}

    @Binds
    @IntoMap
    @ClassKey(StartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent only exposes an inject method for StartFragment; its Factory builds it from
     * the fragment instance being injected.
     */
    @Subcomponent(modules = StartFragmentModule.class)
    public interface StartFragmentSubcomponent extends AndroidInjector<StartFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StartFragment> {}
    }
}
