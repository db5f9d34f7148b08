/*
 * Exposes the MapStruct mappers between ErgomotionConfig and ErgomotionConfigEntity under the
 * generic Mapper type, so consumers depend on Mapper rather than on the MapStruct interfaces.
 */
package ru.talvitix.android.di.ergomotion

import dagger.Module
import dagger.Provides

import org.mapstruct.factory.Mappers

import ru.talvitix.android.data.ergomotion.ConfigEntityMapper
import ru.talvitix.android.data.ergomotion.ConfigMapper
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity
import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig

@Module
class ErgomotionMappersModule {

    @Provides
    fun provideConfigMapper(): Mapper<ErgomotionConfig, ErgomotionConfigEntity> {
        // Mappers.getMapper loads the implementation MapStruct generated for ConfigMapper; the
        // provider is unscoped, so Dagger calls it for each injection.
        return Mappers.getMapper(ConfigMapper::class.java)
    }

    /**
     * The reversed type arguments form a distinct Dagger key, so this binding does not clash with
     * the one above.
     */
    @Provides
    fun provideConfigEntityMapper(): Mapper<ErgomotionConfigEntity, ErgomotionConfig> {
        return Mappers.getMapper(ConfigEntityMapper::class.java)
    }
}
