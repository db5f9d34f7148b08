/*
 * Supplies the reverse Mapper, from SleepDotConfig back to SleepDotConfigEntity, by delegating to
 * SleepDotMappersModule.provideConfigMapper on every get().
 */
package ru.talvitix.android.di.sleepdot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;

public final class SleepDotMappersModule_ProvideConfigMapperFactory implements Factory<Mapper<SleepDotConfig, SleepDotConfigEntity>> {
  private final SleepDotMappersModule module;

  public SleepDotMappersModule_ProvideConfigMapperFactory(SleepDotMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SleepDotConfig, SleepDotConfigEntity> get() {
    // Nothing is cached here, so whether repeated get() calls yield the same Mapper depends only
    // on what provideConfigMapper returns.
    return provideConfigMapper(module);
  }

  public static SleepDotMappersModule_ProvideConfigMapperFactory create(
      SleepDotMappersModule module) {
    return new SleepDotMappersModule_ProvideConfigMapperFactory(module);
  }

  public static Mapper<SleepDotConfig, SleepDotConfigEntity> provideConfigMapper(
      SleepDotMappersModule instance) {
    // A null result from the module is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigMapper());
  }
}
