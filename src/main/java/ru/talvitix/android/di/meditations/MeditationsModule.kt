/*
 * Binds MeditationRepository to MeditationRepositoryImpl as one shared instance per @Singleton
 * component.
 */
package ru.talvitix.android.di.meditations

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.talvitix.android.data.meditation.MeditationRepository
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl

@Module
interface MeditationsModule {

    @Binds
    @Singleton
    fun bindMeditationsRepo(r: MeditationRepositoryImpl): MeditationRepository
}
