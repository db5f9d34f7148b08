/*
 * Supplies the mapper from PillowConfigEntity to PillowConfig, taken from PillowMappersModule. get
 * forwards only the stored module to the static provideConfigEntityMapper, which calls the module
 * method and throws NullPointerException if it returns null.
 */
package ru.talvitix.android.di.pillow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.pillow.PillowConfig;

public final class PillowMappersModule_ProvideConfigEntityMapperFactory implements Factory<Mapper<PillowConfigEntity, PillowConfig>> {
  private final PillowMappersModule module;

  public PillowMappersModule_ProvideConfigEntityMapperFactory(PillowMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PillowConfigEntity, PillowConfig> get() {
    // Each get calls the module method anew; any reuse of one mapper instance depends on that
    // method.
    return provideConfigEntityMapper(module);
  }

  public static PillowMappersModule_ProvideConfigEntityMapperFactory create(PillowMappersModule module) {
    return new PillowMappersModule_ProvideConfigEntityMapperFactory(module);
  }

  public static Mapper<PillowConfigEntity, PillowConfig> provideConfigEntityMapper(PillowMappersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigEntityMapper());
  }
}
