/*
 * Registers an injector factory for AlarmReceiver under its class key, so dagger.android can build
 * a subcomponent that injects the receiver.
 */
package ru.talvitix.android.di.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.util.alarm.AlarmReceiver;

@dagger.Module(subcomponents = BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributesAlarmReceiver {

    private BroadcastReceiverModule_ContributesAlarmReceiver() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlarmReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AlarmReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AlarmReceiver> {
        }
    }
}
