/*
 * Supplies DevicePlaceholderFragment's entry in the class-keyed injector map. The factory it maps
 * to creates a subcomponent from DevicePlaceholderFragmentModule for each fragment instance
 * injected.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.deviceplaceholder.DevicePlaceholderFragmentModule;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment;

@dagger.Module(subcomponents = FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDevicePlaceholderFragment {

    private FragmentBindingModule_BindDevicePlaceholderFragment () {}

    /**
     * This is only a declaration: Dagger fills the map with the factory under
     * DevicePlaceholderFragment.class, and a second entry for that key would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(DevicePlaceholderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevicePlaceholderFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = DevicePlaceholderFragmentModule.class)
    public interface DevicePlaceholderFragmentSubcomponent extends AndroidInjector<DevicePlaceholderFragment> {

        /**
         * The create method takes the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DevicePlaceholderFragment> {}
    }
}
