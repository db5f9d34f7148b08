/*
 * Makes Dagger generate a subcomponent that can inject dependencies into AudioPlayerService
 * through dagger.android.
 */
package ru.talvitix.android.di.audioplayer

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.talvitix.android.data.audioplayer.service.AudioPlayerService

@Module
abstract class AudioPlayerServiceModule {

    @ContributesAndroidInjector()
    abstract fun provideAudioPlayerService(): AudioPlayerService
}
