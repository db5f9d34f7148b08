/*
 * Supplies GalvenorAnalytics by pulling a Context and the Prefs store from their providers and
 * forwarding both to AnalyticsModule.provideGalvenorAnalytics. The static method holds the shared
 * logic, so it can be called without creating a factory instance.
 */
package ru.talvitix.android.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class AnalyticsModule_ProvideGalvenorAnalyticsFactory implements Factory<GalvenorAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public AnalyticsModule_ProvideGalvenorAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GalvenorAnalytics get() {
    // Context is resolved before Prefs. Both providers are queried on every call because this
    // factory keeps no instance of its own.
    return provideGalvenorAnalytics(module, contextProvider.get(), prefsProvider.get());
  }

  public static AnalyticsModule_ProvideGalvenorAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    return new AnalyticsModule_ProvideGalvenorAnalyticsFactory(module, contextProvider, prefsProvider);
  }

  public static GalvenorAnalytics provideGalvenorAnalytics(AnalyticsModule instance, Context context,
      Prefs prefs) {
    // A null from the module raises a NullPointerException here, so consumers of GalvenorAnalytics
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalvenorAnalytics(context, prefs));
  }
}
