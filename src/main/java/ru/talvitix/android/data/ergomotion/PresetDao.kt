/*
 * Room data access for saved custom presets: insert or replace, read once or as a Flow, and delete
 * one or several presets by value.
 */
package ru.talvitix.android.data.ergomotion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.ergomotion.CustomPreset

@Dao
interface PresetDao {
    /**
     * A preset that is already stored is overwritten, which refreshes its createdAt.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomPreset(presetEntity: CustomPresetEntity)

    @Query("SELECT * FROM customPreset")
    fun customPresets(): List<CustomPresetEntity>

    @Query("SELECT * FROM customPreset")
    fun observeCustomPresetEntity(): Flow<List<CustomPresetEntity>>

    /**
     * Matches the preset's stored text exactly.
     */
    @Query("DELETE FROM customPreset WHERE preset == :preset")
    fun removeCustomPreset(preset: CustomPreset)

    @Query("DELETE FROM customPreset WHERE preset IN(:presets)")
    fun removeCustomPresets(presets: List<CustomPreset>)
}
