/*
 * Registers MainActivity's injector factory by class key. Its subcomponent combines
 * MainActivityModule with FragmentBindingModule, so fragment injectors reached through
 * FragmentBindingModule live in this activity's graph and can use its bindings.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.main.MainActivityModule;
import ru.talvitix.android.presentation.main.MainActivity;

@dagger.Module(subcomponents = ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMainActivity {

    private ActivityBindingModule_BindMainActivity () {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Each injected MainActivity gets a new subcomponent. Bindings from both modules are visible
     * only inside it and its own children, not in the parent graph.
     */
    @Subcomponent(
            modules = {
                    MainActivityModule.class,
                    FragmentBindingModule.class
            }
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
