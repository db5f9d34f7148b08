/*
 * Assembles ConfirmCodeViewModel instances from a UserRepository, a UserInteractor, two analytics
 * services and the screen params, then sets the Modo through the base view model injector. Unlike
 * the other factories shown, it takes the params last in the constructor. get() reads all six
 * providers once per call and keeps no result, so every call builds a separate view model.
 */
package ru.talvitix.android.presentation.profile.confirmcode;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class ConfirmCodeViewModel_Factory implements Factory<ConfirmCodeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * The two analytics providers, YandexAnalytics and GalvenorAnalytics, are held side by side, and
   * both go to the constructor.
   */
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<ConfirmCodeScreenParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  /**
   * The six providers are stored in argument order without any check, so a null provider fails
   * with a NullPointerException only when get() calls it.
   */
  public ConfirmCodeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<ConfirmCodeScreenParams> paramsProvider, Provider<Modo> modoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ConfirmCodeViewModel get() {
    // The order here (repository, interactor, Yandex, Galvenor, params) follows the constructor,
    // and the Modo step runs after construction, so the constructor cannot rely on it.
    ConfirmCodeViewModel instance = newInstance(userRepositoryProvider.get(), userInteractorProvider.get(), yandexAnalyticsProvider.get(), galvenorAnalyticsProvider.get(), paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static ConfirmCodeViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<ConfirmCodeScreenParams> paramsProvider, Provider<Modo> modoProvider) {
    return new ConfirmCodeViewModel_Factory(userRepositoryProvider, userInteractorProvider, yandexAnalyticsProvider, galvenorAnalyticsProvider, paramsProvider, modoProvider);
  }

  /**
   * Builds a view model without the Modo step, taking its arguments in the same order get() uses.
   */
  public static ConfirmCodeViewModel newInstance(UserRepository userRepository,
      UserInteractor userInteractor, YandexAnalytics yandexAnalytics,
      GalvenorAnalytics galvenorAnalytics, ConfirmCodeScreenParams params) {
    return new ConfirmCodeViewModel(userRepository, userInteractor, yandexAnalytics, galvenorAnalytics, params);
  }
}
