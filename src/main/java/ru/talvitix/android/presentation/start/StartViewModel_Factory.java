/*
 * Creates StartViewModel objects for Dagger from eight providers. Seven of them supply constructor
 * arguments, and the eighth supplies the Modo navigator that is set after construction. get()
 * resolves the seven values in the order the constructor declares them, builds the object through
 * newInstance, then injects Modo through the base view model injector before returning it. The
 * static create method only wraps the providers. newInstance builds a bare object with no provider
 * lookups and no Modo.
 */
package ru.talvitix.android.presentation.start;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.onboarding.OnboardingRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  /**
   * The fields hold providers rather than values, so each get() call resolves its dependencies
   * anew according to each provider's own scope.
   */
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  /**
   * This is not a constructor argument. It is used only after construction to fill the Modo member
   * that comes from the base view model.
   */
  private final Provider<Modo> modoProvider;

  public StartViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public StartViewModel get() {
    // The seven providers are called in this order, one each per call, so if a provider throws,
    // creation stops before any StartViewModel exists and later providers are never asked.
    StartViewModel instance = newInstance(deviceInteractorProvider.get(), ergomotionInteractorProvider.get(), userInteractorProvider.get(), prefsProvider.get(), repositoryProvider.get(), galvenorAnalyticsProvider.get(), yandexAnalyticsProvider.get());
    // Until this line the new object has no Modo. Code that calls newInstance directly has to
    // inject Modo itself, for example through StartViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static StartViewModel_Factory create(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    // Passes the providers through unchanged. Nothing is resolved here, so building the factory
    // does not trigger any dependency lookups.
    return new StartViewModel_Factory(deviceInteractorProvider, ergomotionInteractorProvider, userInteractorProvider, prefsProvider, repositoryProvider, galvenorAnalyticsProvider, yandexAnalyticsProvider, modoProvider);
  }

  public static StartViewModel newInstance(DeviceInteractor deviceInteractor,
      ErgomotionInteractor ergomotionInteractor, UserInteractor userInteractor, Prefs prefs,
      OnboardingRepository repository, GalvenorAnalytics galvenorAnalytics,
      YandexAnalytics yandexAnalytics) {
    // This is plain construction with no Modo, so the returned object is incomplete until
    // injectModo runs on it.
    return new StartViewModel(deviceInteractor, ergomotionInteractor, userInteractor, prefs, repository, galvenorAnalytics, yandexAnalytics);
  }
}
