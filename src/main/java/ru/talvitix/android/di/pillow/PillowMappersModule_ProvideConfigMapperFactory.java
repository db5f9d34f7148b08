/*
 * Supplies the mapper from PillowConfig to PillowConfigEntity, the reverse of the entity mapper
 * factory in the same package, taken from PillowMappersModule.provideConfigMapper. get forwards
 * only the stored module.
 */
package ru.talvitix.android.di.pillow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.pillow.PillowConfig;

public final class PillowMappersModule_ProvideConfigMapperFactory implements Factory<Mapper<PillowConfig, PillowConfigEntity>> {
  private final PillowMappersModule module;

  public PillowMappersModule_ProvideConfigMapperFactory(PillowMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PillowConfig, PillowConfigEntity> get() {
    return provideConfigMapper(module);
  }

  public static PillowMappersModule_ProvideConfigMapperFactory create(PillowMappersModule module) {
    return new PillowMappersModule_ProvideConfigMapperFactory(module);
  }

  public static Mapper<PillowConfig, PillowConfigEntity> provideConfigMapper(PillowMappersModule instance) {
    // Calls the module and throws NullPointerException if it returns null, so neither get nor
    // direct callers of this static method ever see null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigMapper());
  }
}
