/*
 * Creates DreamBookHistoryViewModel objects on demand. get() fetches the analytics and dream-book
 * interactor from their providers, constructs the view model through newInstance, then injects the
 * Modo navigator as a separate step. Two dependencies go to the constructor and the third arrives
 * by member injection, so Modo is unset while the constructor runs.
 */
package ru.talvitix.android.presentation.dreambook.history;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.dreambook.DreamBookInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookHistoryViewModel_Factory implements Factory<DreamBookHistoryViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<DreamBookInteractor> dreamBookInteractorProvider;

  private final Provider<Modo> modoProvider;

  public DreamBookHistoryViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DreamBookInteractor> dreamBookInteractorProvider, Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.dreamBookInteractorProvider = dreamBookInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DreamBookHistoryViewModel get() {
    // Each get() call resolves both constructor providers once and returns a fresh instance; the
    // Modo provider is queried only afterwards.
    DreamBookHistoryViewModel instance = newInstance(yandexAnalyticsProvider.get(), dreamBookInteractorProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DreamBookHistoryViewModel_Factory create(
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DreamBookInteractor> dreamBookInteractorProvider, Provider<Modo> modoProvider) {
    return new DreamBookHistoryViewModel_Factory(yandexAnalyticsProvider, dreamBookInteractorProvider, modoProvider);
  }

  // Returns a view model with no Modo set, so callers bypassing get() must inject it themselves.
  public static DreamBookHistoryViewModel newInstance(YandexAnalytics yandexAnalytics,
      DreamBookInteractor dreamBookInteractor) {
    return new DreamBookHistoryViewModel(yandexAnalytics, dreamBookInteractor);
  }
}
