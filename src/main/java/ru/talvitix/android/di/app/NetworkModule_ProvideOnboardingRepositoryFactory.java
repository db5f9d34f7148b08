/*
 * Creates an OnboardingRepository from the onboarding API service, preferences and a Lingver
 * instance through NetworkModule.provideOnboardingRepository. The providers are stored untouched
 * at construction. get() resolves them in the order API service, Prefs, Lingver, and hands the
 * values to the static method. That static method makes the actual module call and rejects a null
 * result.
 */
package ru.talvitix.android.di.app;

import com.yariksoffice.lingver.Lingver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.onboarding.OnboardingApiService;
import ru.talvitix.android.data.network.onboarding.OnboardingRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final NetworkModule module;

  private final Provider<OnboardingApiService> apiServiceProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The Lingver instance comes from the Lingver locale library and is passed to the module
   * unchanged.
   */
  private final Provider<Lingver> lingverProvider;

  public NetworkModule_ProvideOnboardingRepositoryFactory(NetworkModule module,
      Provider<OnboardingApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider,
      Provider<Lingver> lingverProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
    this.lingverProvider = lingverProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Nothing is cached here, so every get() asks all three providers again.
    return provideOnboardingRepository(module, apiServiceProvider.get(), prefsProvider.get(), lingverProvider.get());
  }

  public static NetworkModule_ProvideOnboardingRepositoryFactory create(NetworkModule module,
      Provider<OnboardingApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider,
      Provider<Lingver> lingverProvider) {
    return new NetworkModule_ProvideOnboardingRepositoryFactory(module, apiServiceProvider, prefsProvider, lingverProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(NetworkModule instance,
      OnboardingApiService apiService,
      Prefs prefs,
      Lingver lingver) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(apiService, prefs, lingver));
  }
}
