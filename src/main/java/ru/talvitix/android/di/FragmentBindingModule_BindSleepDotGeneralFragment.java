/*
 * Registers SleepDotGeneralFragment for injection. A subcomponent built from
 * SleepDotGeneralFragmentModule is declared, and its factory enters the class-keyed injector
 * factory map. A dispatching injector takes the fragment's class, finds this factory, and uses it
 * to build the subcomponent that injects the fragment.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.sleepdotgeneral.SleepDotGeneralFragmentModule;
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSleepDotGeneralFragment {

    private FragmentBindingModule_BindSleepDotGeneralFragment() {}

    /**
     * The map key must be unique across all contributions to this map, otherwise the graph does
     * not build.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepDotGeneralFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepDotGeneralFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SleepDotGeneralFragmentModule.class)
    public interface SleepDotGeneralFragmentSubcomponent extends AndroidInjector<SleepDotGeneralFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepDotGeneralFragment> {}
    }
}
