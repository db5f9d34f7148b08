/*
 * Supplies the mapper from MattressConfig to MattressConfigEntity, taken from
 * MattressMappersModule.provideConfigMapper. It runs in the opposite direction to the entity
 * mapper factory beside it. get forwards only the stored module to the static method.
 */
package ru.talvitix.android.di.mattress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.mattress.MattressConfig;

public final class MattressMappersModule_ProvideConfigMapperFactory implements Factory<Mapper<MattressConfig, MattressConfigEntity>> {
  private final MattressMappersModule module;

  public MattressMappersModule_ProvideConfigMapperFactory(MattressMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<MattressConfig, MattressConfigEntity> get() {
    return provideConfigMapper(module);
  }

  public static MattressMappersModule_ProvideConfigMapperFactory create(MattressMappersModule module) {
    return new MattressMappersModule_ProvideConfigMapperFactory(module);
  }

  public static Mapper<MattressConfig, MattressConfigEntity> provideConfigMapper(MattressMappersModule instance) {
    // Fails with NullPointerException when the module method returns null, so no caller of get or
    // of this method receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigMapper());
  }
}
