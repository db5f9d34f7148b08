/*
 * Registers an injector factory for WifiPasswordFragment in a map keyed by class, so
 * dagger.android can find it and build a per-fragment subcomponent that uses
 * WifiPasswordFragmentModule's bindings to fill the fragment's injected fields.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.wifipassword.WifiPasswordFragmentModule;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWifiPassword {

    /**
     * The private constructor blocks instantiation, since the class only holds binding
     * declarations.
     */
    private FragmentBindingModule_BindWifiPassword() {}

    @Binds
    @IntoMap
    @ClassKey(WifiPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WifiPasswordFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = { WifiPasswordFragmentModule.class })
    public interface WifiPasswordFragmentSubcomponent extends AndroidInjector<WifiPasswordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WifiPasswordFragment> {}
    }
}
