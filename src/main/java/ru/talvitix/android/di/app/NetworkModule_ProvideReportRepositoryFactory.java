/*
 * Builds a ReportNetworkRepository from a ReportApiService and Prefs through
 * NetworkModule.provideReportRepository. get() resolves the API service first and Prefs second,
 * then hands both to the static provideReportRepository. That method makes the module call and
 * rejects a null result. The static create method is an alternative to the constructor.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.report.ReportApiService;
import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvideReportRepositoryFactory implements Factory<ReportNetworkRepository> {
  private final NetworkModule module;

  private final Provider<ReportApiService> apiServiceProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideReportRepositoryFactory(NetworkModule module,
      Provider<ReportApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReportNetworkRepository get() {
    // No instance is held, so every call resolves both dependencies and asks the module for a
    // result again.
    return provideReportRepository(module, apiServiceProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideReportRepositoryFactory create(NetworkModule module,
      Provider<ReportApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideReportRepositoryFactory(module, apiServiceProvider, prefsProvider);
  }

  public static ReportNetworkRepository provideReportRepository(NetworkModule instance,
      ReportApiService apiService,
      Prefs prefs) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportRepository(apiService, prefs));
  }
}
