/*
 * Builds DeviceRepositoryImpl objects on demand for Dagger from nine javax.inject providers: one
 * for the AppDb, and two Mapper providers for each of four device kinds (pillow, sleep dot,
 * mattress, Ergomotion). Of each pair, one mapper turns the domain config into its entity and the
 * other maps back. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() pulls one value from every provider and hands them in a fixed order to
 * newInstance. newInstance is the single call to the DeviceRepositoryImpl constructor, so a change
 * to that constructor's parameters must be mirrored there and in the provider lists.
 */
package ru.talvitix.android.data.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity;
import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;
import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;

public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  /**
   * Source of the database handle. It is read again on every get(), so whether repositories share
   * one AppDb depends on how this provider is bound.
   */
  private final Provider<AppDb> appDbProvider;

  /**
   * Maps pillow configs from domain to entity, and the next field maps the other way. The same
   * pairing repeats for sleep dot, mattress and Ergomotion configs.
   */
  private final Provider<Mapper<PillowConfig, PillowConfigEntity>> pillowConfigMapperProvider;

  private final Provider<Mapper<PillowConfigEntity, PillowConfig>> pillowConfigEntityMapperProvider;

  private final Provider<Mapper<SleepDotConfig, SleepDotConfigEntity>> sleepDotConfigMapperProvider;

  private final Provider<Mapper<SleepDotConfigEntity, SleepDotConfig>> sleepDotConfigEntityMapperProvider;

  private final Provider<Mapper<MattressConfig, MattressConfigEntity>> mattressConfigMapperProvider;

  private final Provider<Mapper<MattressConfigEntity, MattressConfig>> mattressConfigEntityMapperProvider;

  private final Provider<Mapper<ErgomotionConfig, ErgomotionConfigEntity>> ergomotionConfigMapperProvider;

  private final Provider<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> ergomotionConfigEntityMapperProvider;

  /**
   * Keeps each provider as passed, without a null check. A null provider only fails later, with a
   * NullPointerException, when get() dereferences it.
   */
  public DeviceRepositoryImpl_Factory(Provider<AppDb> appDbProvider,
      Provider<Mapper<PillowConfig, PillowConfigEntity>> pillowConfigMapperProvider,
      Provider<Mapper<PillowConfigEntity, PillowConfig>> pillowConfigEntityMapperProvider,
      Provider<Mapper<SleepDotConfig, SleepDotConfigEntity>> sleepDotConfigMapperProvider,
      Provider<Mapper<SleepDotConfigEntity, SleepDotConfig>> sleepDotConfigEntityMapperProvider,
      Provider<Mapper<MattressConfig, MattressConfigEntity>> mattressConfigMapperProvider,
      Provider<Mapper<MattressConfigEntity, MattressConfig>> mattressConfigEntityMapperProvider,
      Provider<Mapper<ErgomotionConfig, ErgomotionConfigEntity>> ergomotionConfigMapperProvider,
      Provider<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> ergomotionConfigEntityMapperProvider) {
    this.appDbProvider = appDbProvider;
    this.pillowConfigMapperProvider = pillowConfigMapperProvider;
    this.pillowConfigEntityMapperProvider = pillowConfigEntityMapperProvider;
    this.sleepDotConfigMapperProvider = sleepDotConfigMapperProvider;
    this.sleepDotConfigEntityMapperProvider = sleepDotConfigEntityMapperProvider;
    this.mattressConfigMapperProvider = mattressConfigMapperProvider;
    this.mattressConfigEntityMapperProvider = mattressConfigEntityMapperProvider;
    this.ergomotionConfigMapperProvider = ergomotionConfigMapperProvider;
    this.ergomotionConfigEntityMapperProvider = ergomotionConfigEntityMapperProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    // Calls get() on all nine providers in declaration order on each call, so every call returns a
    // new DeviceRepositoryImpl. The two mappers of each pair have opposite generic types, so
    // swapping them is rejected at compile time. The position of each argument must still match
    // the DeviceRepositoryImpl constructor.
    return newInstance(appDbProvider.get(), pillowConfigMapperProvider.get(), pillowConfigEntityMapperProvider.get(), sleepDotConfigMapperProvider.get(), sleepDotConfigEntityMapperProvider.get(), mattressConfigMapperProvider.get(), mattressConfigEntityMapperProvider.get(), ergomotionConfigMapperProvider.get(), ergomotionConfigEntityMapperProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, so callers can get the factory
   * without naming the constructor.
   */
  public static DeviceRepositoryImpl_Factory create(Provider<AppDb> appDbProvider,
      Provider<Mapper<PillowConfig, PillowConfigEntity>> pillowConfigMapperProvider,
      Provider<Mapper<PillowConfigEntity, PillowConfig>> pillowConfigEntityMapperProvider,
      Provider<Mapper<SleepDotConfig, SleepDotConfigEntity>> sleepDotConfigMapperProvider,
      Provider<Mapper<SleepDotConfigEntity, SleepDotConfig>> sleepDotConfigEntityMapperProvider,
      Provider<Mapper<MattressConfig, MattressConfigEntity>> mattressConfigMapperProvider,
      Provider<Mapper<MattressConfigEntity, MattressConfig>> mattressConfigEntityMapperProvider,
      Provider<Mapper<ErgomotionConfig, ErgomotionConfigEntity>> ergomotionConfigMapperProvider,
      Provider<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> ergomotionConfigEntityMapperProvider) {
    return new DeviceRepositoryImpl_Factory(appDbProvider, pillowConfigMapperProvider, pillowConfigEntityMapperProvider, sleepDotConfigMapperProvider, sleepDotConfigEntityMapperProvider, mattressConfigMapperProvider, mattressConfigEntityMapperProvider, ergomotionConfigMapperProvider, ergomotionConfigEntityMapperProvider);
  }

  /**
   * Builds the repository from already-resolved values, bypassing the providers, for callers that
   * hold the dependencies directly.
   */
  public static DeviceRepositoryImpl newInstance(AppDb appDb,
      Mapper<PillowConfig, PillowConfigEntity> pillowConfigMapper,
      Mapper<PillowConfigEntity, PillowConfig> pillowConfigEntityMapper,
      Mapper<SleepDotConfig, SleepDotConfigEntity> sleepDotConfigMapper,
      Mapper<SleepDotConfigEntity, SleepDotConfig> sleepDotConfigEntityMapper,
      Mapper<MattressConfig, MattressConfigEntity> mattressConfigMapper,
      Mapper<MattressConfigEntity, MattressConfig> mattressConfigEntityMapper,
      Mapper<ErgomotionConfig, ErgomotionConfigEntity> ergomotionConfigMapper,
      Mapper<ErgomotionConfigEntity, ErgomotionConfig> ergomotionConfigEntityMapper) {
    return new DeviceRepositoryImpl(appDb, pillowConfigMapper, pillowConfigEntityMapper, sleepDotConfigMapper, sleepDotConfigEntityMapper, mattressConfigMapper, mattressConfigEntityMapper, ergomotionConfigMapper, ergomotionConfigEntityMapper);
  }
}
