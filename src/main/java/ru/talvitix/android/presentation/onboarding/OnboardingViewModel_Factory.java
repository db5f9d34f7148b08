/*
 * Builds OnboardingViewModel objects for the dependency graph. The constructor stores five
 * providers. Each get() call asks every provider for a value once, passes four of them (params,
 * repository, analytics and prefs) to the view model's constructor, and then sets Modo on the
 * finished object through the base-class injector. The static create and newInstance helpers let
 * other wiring code build the factory, or the bare view model, without calling the constructors
 * directly.
 */
package ru.talvitix.android.presentation.onboarding;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.onboarding.OnboardingRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingScreenParams> paramsProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingScreenParams> paramsProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.repositoryProvider = repositoryProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Modo is not a constructor argument, so the object exists for a moment without a navigator,
    // and its constructor cannot rely on one.
    OnboardingViewModel instance = newInstance(paramsProvider.get(), repositoryProvider.get(), yandexAnalyticsProvider.get(), prefsProvider.get());
    // This has to follow construction. Skipping it leaves the base class's Modo unset for every
    // view model this factory returns.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingScreenParams> paramsProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new OnboardingViewModel_Factory(paramsProvider, repositoryProvider, yandexAnalyticsProvider, prefsProvider, modoProvider);
  }

  /**
   * This is only a constructor call with no member injection. Callers who use it directly must set
   * Modo themselves, for example through OnboardingViewModel_MembersInjector.
   */
  public static OnboardingViewModel newInstance(OnboardingScreenParams params,
      OnboardingRepository repository, YandexAnalytics yandexAnalytics, Prefs prefs) {
    return new OnboardingViewModel(params, repository, yandexAnalytics, prefs);
  }
}
