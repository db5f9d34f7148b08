/*
 * Declares banner access in DTO terms: a live stream, a bulk save, a one-shot read, and deletes by
 * id or of all banners.
 */
package ru.talvitix.android.data.banner

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.network.mainfeture.BannerDto

interface BannerRepository {
    fun observeBanners(): Flow<List<BannerDto>>
    suspend fun saveBanners(banners: List<BannerDto>)
    suspend fun getBanners(): List<BannerDto>
    suspend fun deleteBannerById(id: Int)
    suspend fun clearBanners()
}
