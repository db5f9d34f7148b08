/*
 * Declares the Room queries on the banner table: bulk inserts that replace on conflict, a live
 * flow of all rows, a one-shot read sorted by timestamp, and deletes.
 */
package ru.talvitix.android.data.banner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BannerDao {

    /**
     * A banner whose id is already stored overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanner(banners: List<BannerEntity>)

    @Query("SELECT * FROM banner")
    fun observeBanner(): Flow<List<BannerEntity>>

    @Query("SELECT * FROM banner ORDER BY timestamp")
    suspend fun selectBanner(): List<BannerEntity>

    @Query("DELETE FROM banner WHERE id == :id")
    fun deleteBannerById(id: Int)

    @Query("DELETE FROM banner")
    fun deleteAll()
}
