/*
 * Lets RealtimeDataFragment be injected. The fragment class is mapped to a factory for a
 * subcomponent that uses RealtimeDataFragmentModule, and that subcomponent injects the instance.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.realtimedata.RealtimeDataFragmentModule;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment;

/**
 * The map entry exists only in components that install this module. Without it, injecting
 * RealtimeDataFragment fails at runtime because no factory is found.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRealtimeDataFragment {
    private FragmentBindingModule_BindRealtimeDataFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RealtimeDataFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RealtimeDataFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = RealtimeDataFragmentModule.class)
    public interface RealtimeDataFragmentSubcomponent
            extends
            AndroidInjector<RealtimeDataFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RealtimeDataFragment> {
        }
    }
}
