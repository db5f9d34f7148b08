/*
 * Generates a dagger.android subcomponent that lets StarterReceiver receive field injection from
 * the app component.
 */
package ru.talvitix.android.di.alarm

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver

@Module
abstract class StarterReceiverModule {
    @ContributesAndroidInjector
    abstract fun provideStarterReceiver(): StarterReceiver
}
