/*
 * Declares the injector for SleepDevicesInfoFragment. Its subcomponent uses
 * SleepDevicesInfoFragmentModule, and the subcomponent's factory is stored in the map of injector
 * factories keyed by the fragment's class. When the fragment is injected, the factory found under
 * that key creates the subcomponent, and the subcomponent populates the fragment.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.sleepdevicesinfo.SleepDevicesInfoFragmentModule;
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSleepDevicesInfoFragment {

    private FragmentBindingModule_BindSleepDevicesInfoFragment() {}

    /**
     * The parameter is the subcomponent's own factory, bound as an AndroidInjector.Factory value,
     * so no adapter code is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepDevicesInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepDevicesInfoFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SleepDevicesInfoFragmentModule.class)
    public interface SleepDevicesInfoFragmentSubcomponent extends AndroidInjector<SleepDevicesInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepDevicesInfoFragment> {}
    }
}
