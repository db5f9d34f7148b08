/*
 * Supplies the mapper from MattressConfigEntity to MattressConfig, taken from
 * MattressMappersModule. get holds no providers and forwards only the stored module to the static
 * provideConfigEntityMapper, which calls the module method.
 */
package ru.talvitix.android.di.mattress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.mattress.MattressConfig;

public final class MattressMappersModule_ProvideConfigEntityMapperFactory implements Factory<Mapper<MattressConfigEntity, MattressConfig>> {
  private final MattressMappersModule module;

  public MattressMappersModule_ProvideConfigEntityMapperFactory(MattressMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<MattressConfigEntity, MattressConfig> get() {
    return provideConfigEntityMapper(module);
  }

  public static MattressMappersModule_ProvideConfigEntityMapperFactory create(MattressMappersModule module) {
    return new MattressMappersModule_ProvideConfigEntityMapperFactory(module);
  }

  public static Mapper<MattressConfigEntity, MattressConfig> provideConfigEntityMapper(MattressMappersModule instance) {
    // checkNotNullFromProvides turns a null mapper from the module into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigEntityMapper());
  }
}
