/*
 * Supplies the pillow mappers as Mapper interfaces so callers depend on Mapper types rather than
 * on generated classes. Each method asks MapStruct's Mappers.getMapper for the implementation
 * generated for one mapper interface: battery data from the SDK's BatteryBean, and PillowConfig in
 * both directions with PillowConfigEntity.
 */
package ru.talvitix.android.di.pillow

import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import ru.talvitix.android.data.pillow.BatteryMapper
import ru.talvitix.android.data.pillow.ConfigEntityMapper
import ru.talvitix.android.data.pillow.ConfigMapper
import ru.talvitix.android.data.pillow.PillowConfigEntity
import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.pillow.data.Battery

@Module
class PillowMappersModule {
    /**
     * Not scoped, so Dagger calls this again for every injection that needs the mapper.
     */
    @Provides
    fun provideBatteryMapper(): Mapper<BatteryBean, Battery> {
        return Mappers.getMapper(BatteryMapper::class.java)
    }

    @Provides
    fun provideConfigMapper(): Mapper<PillowConfig, PillowConfigEntity> {
        return Mappers.getMapper(ConfigMapper::class.java)
    }

    @Provides
    fun provideConfigEntityMapper(): Mapper<PillowConfigEntity, PillowConfig> {
        return Mappers.getMapper(ConfigEntityMapper::class.java)
    }
}
