/*
 * Builds ErgomotionInteractorImpl by constructor for dependency injection from four dependencies:
 * the device repository, Prefs, the AppDb database and an ErgomotionManagerFactory.
 * ErgomotionManagerFactory_Factory, which is itself a provider, can supply that last dependency.
 * get resolves the four providers in that order and hands the values to newInstance. A caller with
 * ready objects can make that same call directly.
 */
package ru.talvitix.android.domain.ergomotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory;

public final class ErgomotionInteractorImpl_Factory implements Factory<ErgomotionInteractorImpl> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppDb> appDbProvider;

  /**
   * Provides ErgomotionManagerFactory objects rather than managers; the interactor receives the
   * factory itself.
   */
  private final Provider<ErgomotionManagerFactory> ergomotionFactoryProvider;

  public ErgomotionInteractorImpl_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppDb> appDbProvider,
      Provider<ErgomotionManagerFactory> ergomotionFactoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.appDbProvider = appDbProvider;
    this.ergomotionFactoryProvider = ergomotionFactoryProvider;
  }

  @Override
  public ErgomotionInteractorImpl get() {
    // Nothing is cached: each call resolves all four providers and constructs a fresh interactor.
    return newInstance(deviceRepositoryProvider.get(), prefsProvider.get(), appDbProvider.get(), ergomotionFactoryProvider.get());
  }

  public static ErgomotionInteractorImpl_Factory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppDb> appDbProvider,
      Provider<ErgomotionManagerFactory> ergomotionFactoryProvider) {
    return new ErgomotionInteractorImpl_Factory(deviceRepositoryProvider, prefsProvider, appDbProvider, ergomotionFactoryProvider);
  }

  public static ErgomotionInteractorImpl newInstance(DeviceRepository deviceRepository,
      Prefs prefs,
      AppDb appDb,
      ErgomotionManagerFactory ergomotionFactory) {
    return new ErgomotionInteractorImpl(deviceRepository, prefs, appDb, ergomotionFactory);
  }
}
