/*
 * Declares six suspending reads: meditation albums as a Flow that can emit several lists, plus
 * one-shot lists of analyze services, sleep music albums, stories and banners, and a notification
 * count.
 */
package ru.talvitix.android.data.network.mainfeture

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.analyze.AnalyzeService
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.banners.Banner
import ru.talvitix.android.domain.meditation.MeditationAlbum
import ru.talvitix.android.domain.story.Story

interface MainRepository {
    suspend fun getMeditationAlbums(): Flow<List<MeditationAlbum>>
    suspend fun getAnalyzeServices(): List<AnalyzeService>
    suspend fun getMusicForSleep(): List<Album>
    suspend fun getStory(): List<Story>
    suspend fun getBanners(): List<Banner>
    suspend fun getNotificationsCount(): Int
}
