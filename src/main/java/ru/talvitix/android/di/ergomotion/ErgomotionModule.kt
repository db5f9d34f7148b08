/*
 * Gathers the Ergomotion bindings: including this single module brings in both the mapper
 * providers and the @Singleton binding of ErgomotionInteractor to ErgomotionInteractorImpl.
 */
package ru.talvitix.android.di.ergomotion

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractorImpl

@Module(includes = [ErgomotionModule.ErgomotionIModule::class, ErgomotionMappersModule::class])
class ErgomotionModule {

    @Module
    internal interface ErgomotionIModule {

        @Binds
        @Singleton
        fun bindErgomotionInteractor(interactor: ErgomotionInteractorImpl): ErgomotionInteractor
    }
}
