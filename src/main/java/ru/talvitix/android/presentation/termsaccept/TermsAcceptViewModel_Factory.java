/*
 * Creates TermsAcceptViewModel objects for Dagger. get() resolves YandexAnalytics and
 * TermsAcceptInteractor, builds the object through newInstance, then sets the Modo navigator
 * through the base view model injector. create only stores the providers.
 */
package ru.talvitix.android.presentation.termsaccept;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class TermsAcceptViewModel_Factory implements Factory<TermsAcceptViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<TermsAcceptInteractor> termsAcceptInteractorProvider;

  private final Provider<Modo> modoProvider;

  public TermsAcceptViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<TermsAcceptInteractor> termsAcceptInteractorProvider,
      Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.termsAcceptInteractorProvider = termsAcceptInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public TermsAcceptViewModel get() {
    // The two constructor dependencies are resolved in constructor order, once per call, before
    // the object is built.
    TermsAcceptViewModel instance = newInstance(yandexAnalyticsProvider.get(), termsAcceptInteractorProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    // By this point Modo has been injected. An object from newInstance alone lacks it.
    return instance;
  }

  public static TermsAcceptViewModel_Factory create(
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<TermsAcceptInteractor> termsAcceptInteractorProvider,
      Provider<Modo> modoProvider) {
    return new TermsAcceptViewModel_Factory(yandexAnalyticsProvider, termsAcceptInteractorProvider, modoProvider);
  }

  public static TermsAcceptViewModel newInstance(YandexAnalytics yandexAnalytics,
      TermsAcceptInteractor termsAcceptInteractor) {
    // Plain construction with no Modo, which callers must inject afterwards, for example with
    // TermsAcceptViewModel_MembersInjector.
    return new TermsAcceptViewModel(yandexAnalytics, termsAcceptInteractor);
  }
}
