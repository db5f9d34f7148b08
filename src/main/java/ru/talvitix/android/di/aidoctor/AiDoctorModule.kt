/*
 * Binds the AI doctor interactor interface to its implementation, so the whole app component
 * shares one instance.
 */
package ru.talvitix.android.di.aidoctor

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.aidoctor.AiDoctorInteractor
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractorImpl

@Module
interface AiDoctorModule {

    @Binds
    @Singleton
    fun bindAiDoctorInteractor(interactor: AiDoctorInteractorImpl): AiDoctorInteractor
}
