/*
 * Builds the Analytics binding by taking a FirebaseAnalytics instance from its provider and
 * passing it to AnalyticsModule.provideAnalytics.
 */
package ru.talvitix.android.di.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // Each get() calls the module again; whether one Analytics is shared depends on scoping
    // outside this factory.
    return provideAnalytics(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, firebaseAnalyticsProvider);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing Analytics fails here and not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(firebaseAnalytics));
  }
}
