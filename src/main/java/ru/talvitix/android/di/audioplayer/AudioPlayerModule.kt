/*
 * Binds AudioPlayerInteractorImpl to AudioPlayerInteractor in Singleton scope, so all injections
 * within one Singleton component share one interactor instance.
 */
package ru.talvitix.android.di.audioplayer

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractorImpl

@Module
interface AudioPlayerModule {

    @Binds
    @Singleton
    fun bindAudioPlayerInteractor(
        interactor: AudioPlayerInteractorImpl
    ): AudioPlayerInteractor
}
