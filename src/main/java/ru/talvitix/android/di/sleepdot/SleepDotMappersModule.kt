/*
 * Supplies the two MapStruct mappers between SleepDotConfig and SleepDotConfigEntity, one for each
 * direction, each exposed under the shared Mapper interface type.
 */
package ru.talvitix.android.di.sleepdot

import dagger.Module
import dagger.Provides

import org.mapstruct.factory.Mappers

import ru.talvitix.android.data.sleepdot.ConfigEntityMapper
import ru.talvitix.android.data.sleepdot.ConfigMapper
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity
import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.sleepdot.SleepDotConfig

@Module
class SleepDotMappersModule {

    @Provides
    fun provideConfigMapper(): Mapper<SleepDotConfig, SleepDotConfigEntity> {
        // Mappers.getMapper loads the MapStruct-generated implementation of ConfigMapper; the
        // method is unscoped, so Dagger calls it again for each injection.
        return Mappers.getMapper(ConfigMapper::class.java)
    }

    @Provides
    fun provideConfigEntityMapper(): Mapper<SleepDotConfigEntity, SleepDotConfig> {
        return Mappers.getMapper(ConfigEntityMapper::class.java)
    }
}
