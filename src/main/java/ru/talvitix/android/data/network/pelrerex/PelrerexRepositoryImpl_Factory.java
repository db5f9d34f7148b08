/*
 * Wires the Pelrerex repository into Dagger. create() wraps the two providers, and get() resolves
 * them on each call. newInstance() calls the PelrerexRepositoryImpl constructor with the API
 * service first and Prefs second.
 */
package ru.talvitix.android.data.network.pelrerex;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;

/**
 * Supplies PelrerexRepositoryImpl with its API service and Prefs, both resolved lazily from
 * providers.
 */
public final class PelrerexRepositoryImpl_Factory implements Factory<PelrerexRepositoryImpl> {
  private final Provider<PelrerexApiService> pelrerexApiServiceProvider;

  private final Provider<Prefs> prefsProvider;

  public PelrerexRepositoryImpl_Factory(Provider<PelrerexApiService> pelrerexApiServiceProvider,
      Provider<Prefs> prefsProvider) {
    this.pelrerexApiServiceProvider = pelrerexApiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PelrerexRepositoryImpl get() {
    // Both providers are read again on every get(), so the factory itself caches nothing it
    // resolves.
    return newInstance(pelrerexApiServiceProvider.get(), prefsProvider.get());
  }

  public static PelrerexRepositoryImpl_Factory create(
      Provider<PelrerexApiService> pelrerexApiServiceProvider, Provider<Prefs> prefsProvider) {
    return new PelrerexRepositoryImpl_Factory(pelrerexApiServiceProvider, prefsProvider);
  }

  /**
   * Direct construction path for a caller that already holds both objects.
   */
  public static PelrerexRepositoryImpl newInstance(PelrerexApiService pelrerexApiService,
      Prefs prefs) {
    return new PelrerexRepositoryImpl(pelrerexApiService, prefs);
  }
}
