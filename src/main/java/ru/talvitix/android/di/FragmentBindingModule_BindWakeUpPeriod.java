/*
 * Declares the injector for WakeUpPeriodBottomSheetFragment. A subcomponent built from
 * WakeUpPeriodFragmentModule is declared, and its factory is placed into the class-keyed map of
 * injector factories. When the bottom-sheet fragment is injected, the factory found under its
 * class creates the subcomponent, which fills in its dependencies.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.smartclock.WakeUpPeriodFragmentModule;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWakeUpPeriod {

    private FragmentBindingModule_BindWakeUpPeriod() {}

    /**
     * The key is WakeUpPeriodBottomSheetFragment.class; it must match the class that is injected,
     * or the lookup finds no factory for it.
     */
    @Binds
    @IntoMap
    @ClassKey(WakeUpPeriodBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WakeUpPeriodBottomSheetFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = WakeUpPeriodFragmentModule.class)
    public interface WakeUpPeriodBottomSheetFragmentSubcomponent extends AndroidInjector<WakeUpPeriodBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WakeUpPeriodBottomSheetFragment> {}
    }
}
