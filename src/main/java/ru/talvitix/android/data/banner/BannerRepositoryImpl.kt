/*
 * Stores banners in the local database and converts between stored entities and network DTOs;
 * writes, deletes and one-shot reads run on the IO dispatcher, while observeBanners streams mapped
 * lists.
 */
package ru.talvitix.android.data.banner

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.network.mainfeture.BannerDto

class BannerRepositoryImpl @Inject constructor(
    private val appDb: AppDb
) : BannerRepository {

    override fun observeBanners(): Flow<List<BannerDto>> {
        // Each DAO emission is a whole list that is converted again in full; nothing here switches
        // dispatcher, so the mapping runs in the collector's context.
        return appDb.bannerDao().observeBanner().map { list ->
            list.map { it.toBannerDto() }
        }
    }

    /**
     * withContext returns the DAO call's result, so this function's inferred return type follows
     * insertBanner's.
     */
    override suspend fun saveBanners(banners: List<BannerDto>) = withContext(Dispatchers.IO) {
        appDb.bannerDao().insertBanner(
            banners.map { it.toBannerEntity() }
        )
    }

    override suspend fun deleteBannerById(id: Int) = withContext(Dispatchers.IO) {
        appDb.bannerDao().deleteBannerById(id)
    }

    override suspend fun clearBanners() = withContext(Dispatchers.IO) {
        appDb.bannerDao().deleteAll()
    }

    override suspend fun getBanners(): List<BannerDto> = withContext(Dispatchers.IO) {
        appDb.bannerDao().selectBanner().map { it.toBannerDto() }
    }
}
