/*
 * Produces YandexAnalytics for injection by resolving a Context and Prefs from their providers and
 * delegating construction to AnalyticsModule.provideYandexAnalytics. create() and the constructor
 * only store the module and providers; no dependency is resolved until get() runs.
 */
package ru.talvitix.android.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class AnalyticsModule_ProvideYandexAnalyticsFactory implements Factory<YandexAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public AnalyticsModule_ProvideYandexAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public YandexAnalytics get() {
    // Resolves both dependencies on each call, so a new YandexAnalytics is built every time unless
    // the binding is scoped elsewhere.
    return provideYandexAnalytics(module, contextProvider.get(), prefsProvider.get());
  }

  public static AnalyticsModule_ProvideYandexAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    return new AnalyticsModule_ProvideYandexAnalyticsFactory(module, contextProvider, prefsProvider);
  }

  public static YandexAnalytics provideYandexAnalytics(AnalyticsModule instance, Context context,
      Prefs prefs) {
    // Rejects a null module result with a NullPointerException, which keeps the injected value
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexAnalytics(context, prefs));
  }
}
