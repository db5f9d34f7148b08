/*
 * Hands out SettingsInteractorImpl wherever SettingsInteractor is injected, as one shared instance
 * per Singleton component; Dagger must be able to build the Impl itself.
 */
package ru.talvitix.android.di.settings

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.settings.SettingsInteractorImpl

@Module
interface SettingsModule {

    @Binds
    @Singleton
    fun bindSettingsInteractor(interactor: SettingsInteractorImpl): SettingsInteractor
}
