/*
 * Supplies the mapper from ErgomotionConfigEntity to ErgomotionConfig by asking
 * ErgomotionMappersModule for it. It needs no providers: get passes only the stored module to the
 * static provideConfigEntityMapper, which calls the module method and throws NullPointerException
 * if it returns null.
 */
package ru.talvitix.android.di.ergomotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;

public final class ErgomotionMappersModule_ProvideConfigEntityMapperFactory implements Factory<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> {
  private final ErgomotionMappersModule module;

  public ErgomotionMappersModule_ProvideConfigEntityMapperFactory(ErgomotionMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ErgomotionConfigEntity, ErgomotionConfig> get() {
    // Each get asks the module again, so whether the same mapper is reused is decided by the
    // module method.
    return provideConfigEntityMapper(module);
  }

  public static ErgomotionMappersModule_ProvideConfigEntityMapperFactory create(ErgomotionMappersModule module) {
    return new ErgomotionMappersModule_ProvideConfigEntityMapperFactory(module);
  }

  public static Mapper<ErgomotionConfigEntity, ErgomotionConfig> provideConfigEntityMapper(ErgomotionMappersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigEntityMapper());
  }
}
