/*
 * Supplies both mattress config mappers as Mapper bindings. Each one is obtained through
 * MapStruct's Mappers.getMapper, which loads the generated implementation of the named mapper
 * class.
 */
package ru.talvitix.android.di.mattress

import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import ru.talvitix.android.data.mattress.ConfigEntityMapper
import ru.talvitix.android.data.mattress.ConfigMapper
import ru.talvitix.android.data.mattress.MattressConfigEntity
import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.mattress.MattressConfig

@Module
class MattressMappersModule {

    /**
     * These providers are unscoped, so getMapper runs on every injection. Their Mapper type
     * arguments are in opposite orders, so the two keys stay distinct.
     */
    @Provides
    fun provideConfigMapper(): Mapper<MattressConfig, MattressConfigEntity> {
        return Mappers.getMapper(ConfigMapper::class.java)
    }

    @Provides
    fun provideConfigEntityMapper(): Mapper<MattressConfigEntity, MattressConfig> {
        return Mappers.getMapper(ConfigEntityMapper::class.java)
    }
}
