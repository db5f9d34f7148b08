/*
 * Adds RealTimeMonitorService to the class-keyed map of injector factories, so dagger.android can
 * create a subcomponent that injects the service's fields when asked for that class.
 */
package ru.talvitix.android.di.alarm;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService;

@dagger.Module(subcomponents = AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.class)
public abstract class AlarmModule_ProvideRealTimeMonitorService {

    private AlarmModule_ProvideRealTimeMonitorService() {
    }

    @Binds
    @IntoMap
    @ClassKey(RealTimeMonitorService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RealTimeMonitorServiceSubcomponent.Factory builder);

    /**
     * No modules are listed, so the service can only be injected with bindings inherited from the
     * parent component.
     */
    @Subcomponent
    public interface RealTimeMonitorServiceSubcomponent extends AndroidInjector<RealTimeMonitorService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RealTimeMonitorService> {
        }
    }
}
