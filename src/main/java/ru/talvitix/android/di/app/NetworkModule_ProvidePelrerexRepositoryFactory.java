/*
 * Produces a PelrerexRepository by giving the Pelrerex API service and Prefs to
 * NetworkModule.providePelrerexRepository. get() resolves the API service and then Prefs from the
 * stored providers and passes them to the static providePelrerexRepository. That method returns
 * the module's result after a null check. Callers that already hold both values can use it
 * directly.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.pelrerex.PelrerexApiService;
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvidePelrerexRepositoryFactory implements Factory<PelrerexRepository> {
  private final NetworkModule module;

  private final Provider<PelrerexApiService> apiServiceProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvidePelrerexRepositoryFactory(NetworkModule module,
      Provider<PelrerexApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PelrerexRepository get() {
    // Each call resolves both providers afresh; this class holds no instance.
    return providePelrerexRepository(module, apiServiceProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvidePelrerexRepositoryFactory create(NetworkModule module,
      Provider<PelrerexApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvidePelrerexRepositoryFactory(module, apiServiceProvider, prefsProvider);
  }

  public static PelrerexRepository providePelrerexRepository(NetworkModule instance,
      PelrerexApiService apiService,
      Prefs prefs) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providePelrerexRepository(apiService, prefs));
  }
}
