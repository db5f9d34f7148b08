/*
 * Creates a SleepAnalysisViewModel from five constructor dependencies and then sets its Modo
 * member, following the same two-step path as the no-argument view model factories. The providers
 * are kept as given and queried only inside get, so dependencies are resolved when a view model is
 * requested, not when the factory is made. The static newInstance lets callers that already hold
 * the five values skip both the providers and Modo injection.
 */
package ru.talvitix.android.presentation.sleepAnalysis;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class SleepAnalysisViewModel_Factory implements Factory<SleepAnalysisViewModel> {
  private final Provider<SleepAnalysisInteractor> sleepAnalysisInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<SleepAnalysisParam> sleepAnalysisParamProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public SleepAnalysisViewModel_Factory(
      Provider<SleepAnalysisInteractor> sleepAnalysisInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<SleepAnalysisParam> sleepAnalysisParamProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.sleepAnalysisInteractorProvider = sleepAnalysisInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.sleepAnalysisParamProvider = sleepAnalysisParamProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SleepAnalysisViewModel get() {
    // Java evaluates these provider calls left to right: both interactors, then analytics, the
    // param and prefs. Modo comes last, after the constructor has returned, so the constructor
    // must not rely on it.
    SleepAnalysisViewModel instance = newInstance(sleepAnalysisInteractorProvider.get(), deviceInteractorProvider.get(), yandexAnalyticsProvider.get(), sleepAnalysisParamProvider.get(), prefsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same six providers in the same order as the constructor and
   * only delegates to it.
   */
  public static SleepAnalysisViewModel_Factory create(
      Provider<SleepAnalysisInteractor> sleepAnalysisInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<SleepAnalysisParam> sleepAnalysisParamProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new SleepAnalysisViewModel_Factory(sleepAnalysisInteractorProvider, deviceInteractorProvider, yandexAnalyticsProvider, sleepAnalysisParamProvider, prefsProvider, modoProvider);
  }

  /**
   * Modo is left unset on this path; get sets it right after calling this.
   */
  public static SleepAnalysisViewModel newInstance(
      SleepAnalysisInteractor sleepAnalysisInteractor, DeviceInteractor deviceInteractor,
      YandexAnalytics yandexAnalytics, SleepAnalysisParam sleepAnalysisParam, Prefs prefs) {
    return new SleepAnalysisViewModel(sleepAnalysisInteractor, deviceInteractor, yandexAnalytics, sleepAnalysisParam, prefs);
  }
}
