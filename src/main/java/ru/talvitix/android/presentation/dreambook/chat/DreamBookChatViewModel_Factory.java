/*
 * Builds DreamBookChatViewModel instances for Dagger. Each get() pulls the analytics, dream-book
 * interactor, prefs and chat-params dependencies from their providers and passes them to the
 * constructor via newInstance. Only after that does it set the Modo navigator through
 * BaseViewModel_MembersInjector. Because Modo is injected after construction, the view model's
 * constructor cannot rely on it.
 */
package ru.talvitix.android.presentation.dreambook.chat;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.dreambook.DreamBookInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookChatViewModel_Factory implements Factory<DreamBookChatViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<DreamBookInteractor> dreamBookInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DreamBookChatParams> paramsProvider;

  // Kept apart from the constructor providers because Modo goes into the base view model after
  // construction, not through the constructor.
  private final Provider<Modo> modoProvider;

  public DreamBookChatViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DreamBookInteractor> dreamBookInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<DreamBookChatParams> paramsProvider, Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.dreamBookInteractorProvider = dreamBookInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DreamBookChatViewModel get() {
    // Providers are queried in argument order, each once per call, so every get() yields a new
    // view model. Whether the dependencies themselves are shared depends on how each provider is
    // scoped.
    DreamBookChatViewModel instance = newInstance(yandexAnalyticsProvider.get(), dreamBookInteractorProvider.get(), prefsProvider.get(), paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DreamBookChatViewModel_Factory create(
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DreamBookInteractor> dreamBookInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<DreamBookChatParams> paramsProvider, Provider<Modo> modoProvider) {
    return new DreamBookChatViewModel_Factory(yandexAnalyticsProvider, dreamBookInteractorProvider, prefsProvider, paramsProvider, modoProvider);
  }

  // Constructs the view model without injecting Modo. A caller using this directly must then apply
  // injectModo or DreamBookChatViewModel_MembersInjector to fill it in.
  public static DreamBookChatViewModel newInstance(YandexAnalytics yandexAnalytics,
      DreamBookInteractor dreamBookInteractor, Prefs prefs, DreamBookChatParams params) {
    return new DreamBookChatViewModel(yandexAnalytics, dreamBookInteractor, prefs, params);
  }
}
