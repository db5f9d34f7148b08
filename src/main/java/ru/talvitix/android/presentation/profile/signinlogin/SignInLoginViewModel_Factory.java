/*
 * Builds SignInLoginViewModel objects for Dagger. The factory keeps one Provider per dependency.
 * Each get() call asks every provider for a value, passes five of them to the view model's
 * constructor, and then hands the Modo navigator to BaseViewModel_MembersInjector. Because Modo is
 * set only after the constructor returns, this factory has not yet supplied it while the
 * constructor runs.
 */
package ru.talvitix.android.presentation.profile.signinlogin;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.reports.ReportsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

/**
 * One instance can serve many get() calls, since it holds only providers and no built view model.
 */
public final class SignInLoginViewModel_Factory implements Factory<SignInLoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ReportsInteractor> reportsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public SignInLoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ReportsInteractor> reportsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.reportsInteractorProvider = reportsInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SignInLoginViewModel get() {
    // The providers are called in the constructor's parameter order. Whether each call returns a
    // shared or a new object depends on the scope of the binding behind that Provider, not on this
    // class.
    SignInLoginViewModel instance = newInstance(userRepositoryProvider.get(), userInteractorProvider.get(), reportsInteractorProvider.get(), prefsProvider.get(), yandexAnalyticsProvider.get());
    // Modo is a member of the base view model rather than a constructor argument, so it has to be
    // set after construction. Dropping this step leaves the navigator unset on the returned
    // instance.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so creating the factory resolves no
   * dependency.
   */
  public static SignInLoginViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ReportsInteractor> reportsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new SignInLoginViewModel_Factory(userRepositoryProvider, userInteractorProvider, reportsInteractorProvider, prefsProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Calls the constructor and injects no Modo. A caller that uses this directly must set Modo
   * itself, for example through BaseViewModel_MembersInjector.injectModo.
   */
  public static SignInLoginViewModel newInstance(UserRepository userRepository,
      UserInteractor userInteractor, ReportsInteractor reportsInteractor, Prefs prefs,
      YandexAnalytics yandexAnalytics) {
    return new SignInLoginViewModel(userRepository, userInteractor, reportsInteractor, prefs, yandexAnalytics);
  }
}
