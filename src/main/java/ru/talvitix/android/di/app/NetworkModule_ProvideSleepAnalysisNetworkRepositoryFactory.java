/*
 * Produces a SleepAnalysisRepository from preferences, the sleep analysis API service and the
 * settings interactor through NetworkModule.provideSleepAnalysisNetworkRepository. The three
 * providers are captured at construction without being called, and get() resolves them only when a
 * repository is requested. The static provideSleepAnalysisNetworkRepository makes the module call
 * and a null check. Code that already has the three objects can use it directly.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisApiService;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class NetworkModule_ProvideSleepAnalysisNetworkRepositoryFactory implements Factory<SleepAnalysisRepository> {
  private final NetworkModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SleepAnalysisApiService> apiProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public NetworkModule_ProvideSleepAnalysisNetworkRepositoryFactory(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<SleepAnalysisApiService> apiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public SleepAnalysisRepository get() {
    // Arguments are evaluated left to right: Prefs, then the API service, then the settings
    // interactor. All three are resolved again on every call.
    return provideSleepAnalysisNetworkRepository(module, prefsProvider.get(), apiProvider.get(), settingsInteractorProvider.get());
  }

  public static NetworkModule_ProvideSleepAnalysisNetworkRepositoryFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<SleepAnalysisApiService> apiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new NetworkModule_ProvideSleepAnalysisNetworkRepositoryFactory(module, prefsProvider, apiProvider, settingsInteractorProvider);
  }

  public static SleepAnalysisRepository provideSleepAnalysisNetworkRepository(NetworkModule instance,
      Prefs prefs,
      SleepAnalysisApiService api,
      SettingsInteractor settingsInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSleepAnalysisNetworkRepository(prefs, api, settingsInteractor));
  }
}
