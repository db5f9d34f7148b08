/*
 * Builds SignUpInfoViewModel objects for Dagger. The screen's SignUpInfoScreenParams arrive
 * through a Provider in the same way as the repository, the interactor and the two analytics
 * services. Each get() call fetches all five, constructs the view model, and then injects Modo
 * into its base class. Params are resolved on every get(), so each instance takes whatever params
 * binding is current when it is built.
 */
package ru.talvitix.android.presentation.profile.signupinfo;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class SignUpInfoViewModel_Factory implements Factory<SignUpInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Screen input is supplied per request through this provider, not fixed when the factory is
   * created.
   */
  private final Provider<SignUpInfoScreenParams> paramsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public SignUpInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SignUpInfoScreenParams> paramsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Modo> modoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SignUpInfoViewModel get() {
    // The arguments follow the constructor order: repository, interactor, params, Yandex
    // analytics, Galvenor analytics. Swapping two providers of the same type here would compile
    // without error yet wire them wrongly.
    SignUpInfoViewModel instance = newInstance(userRepositoryProvider.get(), userInteractorProvider.get(), paramsProvider.get(), yandexAnalyticsProvider.get(), galvenorAnalyticsProvider.get());
    // Modo is injected after construction because it belongs to the base view model, not to this
    // constructor. Until this line runs, the view model has no navigator from this factory.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SignUpInfoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SignUpInfoScreenParams> paramsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Modo> modoProvider) {
    // Wraps the six providers without calling any of them; no dependency is resolved until get()
    // is called.
    return new SignUpInfoViewModel_Factory(userRepositoryProvider, userInteractorProvider, paramsProvider, yandexAnalyticsProvider, galvenorAnalyticsProvider, modoProvider);
  }

  /**
   * Builds the view model from ready values and skips Modo injection, which the caller must then
   * perform.
   */
  public static SignUpInfoViewModel newInstance(UserRepository userRepository,
      UserInteractor userInteractor, SignUpInfoScreenParams params,
      YandexAnalytics yandexAnalytics, GalvenorAnalytics galvenorAnalytics) {
    return new SignUpInfoViewModel(userRepository, userInteractor, params, yandexAnalytics, galvenorAnalytics);
  }
}
