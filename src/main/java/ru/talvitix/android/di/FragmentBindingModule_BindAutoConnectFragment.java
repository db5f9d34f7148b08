/*
 * Registers AutoConnectFragment for class-keyed injection and pairs it with a subcomponent whose
 * only module is AutoConnectFragmentModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.autoconnect.AutoConnectFragmentModule;
import ru.talvitix.android.presentation.autoconnect.AutoConnectFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAutoConnectFragment {

    /**
     * The private constructor keeps the class from being instantiated; it only carries abstract
     * binding declarations for Dagger.
     */
    private FragmentBindingModule_BindAutoConnectFragment () {}

    @Binds
    @IntoMap
    @ClassKey(AutoConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoConnectFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is built for each injected fragment instance. It can use both
     * AutoConnectFragmentModule and the bindings of the component that installs this module.
     */
    @Subcomponent(modules = AutoConnectFragmentModule.class)
    public interface AutoConnectFragmentSubcomponent extends AndroidInjector<AutoConnectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoConnectFragment> {}
    }
}
