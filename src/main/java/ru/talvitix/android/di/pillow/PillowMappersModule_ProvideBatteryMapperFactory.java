/*
 * Supplies the mapper from BatteryBean to Battery, taken from
 * PillowMappersModule.provideBatteryMapper. get has no providers to resolve and passes only the
 * stored module to the static method, which null-checks the result.
 */
package ru.talvitix.android.di.pillow;

import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.pillow.data.Battery;

public final class PillowMappersModule_ProvideBatteryMapperFactory implements Factory<Mapper<BatteryBean, Battery>> {
  private final PillowMappersModule module;

  public PillowMappersModule_ProvideBatteryMapperFactory(PillowMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BatteryBean, Battery> get() {
    return provideBatteryMapper(module);
  }

  public static PillowMappersModule_ProvideBatteryMapperFactory create(PillowMappersModule module) {
    return new PillowMappersModule_ProvideBatteryMapperFactory(module);
  }

  public static Mapper<BatteryBean, Battery> provideBatteryMapper(PillowMappersModule instance) {
    // A null mapper from the module throws NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryMapper());
  }
}
