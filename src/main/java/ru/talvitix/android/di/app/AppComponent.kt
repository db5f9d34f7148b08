/*
 * Defines the root singleton Dagger graph. The listed modules supply every app-wide binding, the
 * factory takes the single Context that the providers depend on, and the component injects the
 * DaggerApplication.
 */
package ru.talvitix.android.di.app

import android.content.Context

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import javax.inject.Singleton

import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.di.ActivityBindingModule
import ru.talvitix.android.di.alarm.AlarmModule
import ru.talvitix.android.di.alarm.StarterReceiverModule
import ru.talvitix.android.di.audioplayer.AudioPlayerServiceModule
import ru.talvitix.android.di.core.AnalyticsModule
import ru.talvitix.android.di.core.ViewModelFactoryModule

/**
 * AndroidInjectionModule supplies the dispatching injector setup that each
 * ContributesAndroidInjector module listed here plugs into.
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        ActivityBindingModule::class,
        ViewModelFactoryModule::class,
        NavigationModule::class,
        NetworkModule::class,
        DataModule::class,
        AppModule::class,
        AlarmModule::class,
        ImageLoadModule::class,
        AudioPlayerServiceModule::class,
        AnalyticsModule::class,
        StarterReceiverModule::class,
        BroadcastReceiverModule::class
    ]
)
interface AppComponent : AndroidInjector<DaggerApplication> {
    /**
     * This provision method serves code that holds the component but is not field-injected. It
     * returns the singleton Prefs built in DataModule.
     */
    fun prefs(): Prefs

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }
}
