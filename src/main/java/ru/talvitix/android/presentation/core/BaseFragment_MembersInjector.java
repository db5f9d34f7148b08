/*
 * Finishes a BaseFragment after construction by filling five fields: the superclass Android
 * injector, the view model factory, YandexAnalytics, Analytics and Prefs. The constructor and
 * create keep the providers unresolved. Nothing is fetched until injectMembers, which calls get on
 * each provider once per call. Each static inject method writes a single field directly, so these
 * fields must stay non-private.
 */
package ru.talvitix.android.presentation.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

/**
 * VM is bound to BaseViewModel<S> with the same S, so a fragment cannot pair a view model with a
 * different state type.
 */
public final class BaseFragment_MembersInjector<VM extends BaseViewModel<S>, S extends State> implements MembersInjector<BaseFragment<VM, S>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Providers are only stored here; storing a provider does not fetch its value.
   */
  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static <VM extends BaseViewModel<S>, S extends State> MembersInjector<BaseFragment<VM, S>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<Prefs> prefsProvider) {
    return new BaseFragment_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider, yandexAnalyticsProvider, analyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, S> instance) {
    // The Android injector lives in the DaggerFragment superclass, so it goes through that class's
    // helper; the other four fields are written by this class's own setters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both analytics objects are injected side by side as separate fields; setting one does not
    // set the other.
    injectYandexAnalytics(instance, yandexAnalyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Prefs is set last; after this call all five fields hold whatever their providers returned,
    // including null, because no check is made.
    injectPrefs(instance, prefsProvider.get());
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectViewModelFactory(BaseFragment<VM, S> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectYandexAnalytics(
      BaseFragment<VM, S> instance, YandexAnalytics yandexAnalytics) {
    instance.yandexAnalytics = yandexAnalytics;
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectAnalytics(BaseFragment<VM, S> instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectPrefs(BaseFragment<VM, S> instance,
      Prefs prefs) {
    instance.prefs = prefs;
  }
}
