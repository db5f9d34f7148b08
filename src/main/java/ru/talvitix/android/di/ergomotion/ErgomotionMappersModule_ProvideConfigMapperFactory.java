/*
 * Supplies the reverse mapper, from ErgomotionConfig back to ErgomotionConfigEntity, taken from
 * ErgomotionMappersModule.provideConfigMapper. It has no dependencies of its own, so get forwards
 * just the stored module to the static provideConfigMapper, which wraps the module call in a null
 * check.
 */
package ru.talvitix.android.di.ergomotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;

public final class ErgomotionMappersModule_ProvideConfigMapperFactory implements Factory<Mapper<ErgomotionConfig, ErgomotionConfigEntity>> {
  private final ErgomotionMappersModule module;

  public ErgomotionMappersModule_ProvideConfigMapperFactory(ErgomotionMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ErgomotionConfig, ErgomotionConfigEntity> get() {
    return provideConfigMapper(module);
  }

  public static ErgomotionMappersModule_ProvideConfigMapperFactory create(ErgomotionMappersModule module) {
    return new ErgomotionMappersModule_ProvideConfigMapperFactory(module);
  }

  public static Mapper<ErgomotionConfig, ErgomotionConfigEntity> provideConfigMapper(ErgomotionMappersModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigMapper());
  }
}
