/*
 * Contributes an injector factory for StarterReceiver to the class-keyed map, through which
 * dagger.android builds a subcomponent and injects the receiver's fields.
 */
package ru.talvitix.android.di.alarm;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver;

@dagger.Module(subcomponents = StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.class)
public abstract class StarterReceiverModule_ProvideStarterReceiver {

    private StarterReceiverModule_ProvideStarterReceiver() {
    }

    /**
     * The receiver's class is the map key, so two bindings with the same key in one component fail
     * as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(StarterReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StarterReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface StarterReceiverSubcomponent extends AndroidInjector<StarterReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StarterReceiver> {
        }
    }
}
