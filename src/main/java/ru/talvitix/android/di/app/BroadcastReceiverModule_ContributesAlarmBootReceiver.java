/*
 * Puts an injector factory for AlarmBootReceiver into the class-keyed map used by dagger.android,
 * which builds a subcomponent that fills the receiver's fields from parent bindings.
 */
package ru.talvitix.android.di.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.util.alarm.AlarmBootReceiver;

@dagger.Module(subcomponents = BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributesAlarmBootReceiver {

    private BroadcastReceiverModule_ContributesAlarmBootReceiver() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlarmBootReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AlarmBootReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface AlarmBootReceiverSubcomponent extends AndroidInjector<AlarmBootReceiver> {

        /**
         * create takes the receiver instance and returns the subcomponent whose inject call
         * populates it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AlarmBootReceiver> {
        }
    }
}
