/*
 * Generates a dagger.android subcomponent so RealTimeMonitorService can receive field injection
 * from the app component.
 */
package ru.talvitix.android.di.alarm

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService

@Module
abstract class AlarmModule {
    @ContributesAndroidInjector
    abstract fun provideRealTimeMonitorService(): RealTimeMonitorService
}
