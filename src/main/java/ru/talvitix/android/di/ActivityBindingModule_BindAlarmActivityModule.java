/*
 * Registers AlarmActivity's injector factory in the class-keyed injector map, so injecting that
 * activity builds a subcomponent that fills its members from AlarmActivityModule.
 */
package ru.talvitix.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.di.smartclock.AlarmActivityModule;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity;

@dagger.Module(subcomponents = ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAlarmActivityModule {

    private ActivityBindingModule_BindAlarmActivityModule () {}

    /**
     * The class key must equal the exact runtime class being injected, so a subclass of
     * AlarmActivity would not match it. A second map entry for AlarmActivity.class would make the
     * graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AlarmActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AlarmActivityModule.class)
    public interface AlarmActivitySubcomponent extends AndroidInjector<AlarmActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlarmActivity> {}
    }
}
