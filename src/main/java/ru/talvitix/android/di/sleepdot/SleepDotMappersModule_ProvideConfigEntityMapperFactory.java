/*
 * Supplies a Mapper from SleepDotConfigEntity to SleepDotConfig by asking a SleepDotMappersModule
 * for it each time get() runs. The instance path (get) and the static path share one routine, so
 * both apply the same null check.
 */
package ru.talvitix.android.di.sleepdot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;

public final class SleepDotMappersModule_ProvideConfigEntityMapperFactory implements Factory<Mapper<SleepDotConfigEntity, SleepDotConfig>> {
  private final SleepDotMappersModule module;

  public SleepDotMappersModule_ProvideConfigEntityMapperFactory(SleepDotMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SleepDotConfigEntity, SleepDotConfig> get() {
    return provideConfigEntityMapper(module);
  }

  public static SleepDotMappersModule_ProvideConfigEntityMapperFactory create(
      SleepDotMappersModule module) {
    return new SleepDotMappersModule_ProvideConfigEntityMapperFactory(module);
  }

  public static Mapper<SleepDotConfigEntity, SleepDotConfig> provideConfigEntityMapper(
      SleepDotMappersModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null mapper is never passed on to whoever asked for one.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigEntityMapper());
  }
}
