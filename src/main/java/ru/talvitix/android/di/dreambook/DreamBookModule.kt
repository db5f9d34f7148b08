/*
 * Binds DreamBookInteractor to DreamBookInteractorImpl with @Singleton scope, so every injection
 * point within a singleton-scoped component shares one instance.
 */
package ru.talvitix.android.di.dreambook

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.dreambook.DreamBookInteractor
import ru.talvitix.android.domain.dreambook.DreamBookInteractorImpl

@Module
interface DreamBookModule {

    @Binds
    @Singleton
    fun bindDreamBookInteractor(interactor: DreamBookInteractorImpl): DreamBookInteractor
}
