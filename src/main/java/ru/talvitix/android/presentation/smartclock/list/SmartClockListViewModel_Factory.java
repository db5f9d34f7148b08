/*
 * Builds SmartClockListViewModel instances for Dagger. get takes a repository, a pillow manager
 * and an analytics object from its providers and passes them to the constructor through
 * newInstance. It then sets the Modo navigator through the shared base view model injector, so the
 * navigator is not yet set while the constructor runs.
 */
package ru.talvitix.android.presentation.smartclock.list;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.pillow.PillowManager;
import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class SmartClockListViewModel_Factory implements Factory<SmartClockListViewModel> {
  /**
   * Providers are stored unresolved and asked again on every get call, so whether dependencies are
   * shared depends on how each provider is scoped.
   */
  private final Provider<SmartClockRepository> smartClockRepositoryProvider;

  private final Provider<PillowManager> pillowManagerProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public SmartClockListViewModel_Factory(
      Provider<SmartClockRepository> smartClockRepositoryProvider,
      Provider<PillowManager> pillowManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    this.smartClockRepositoryProvider = smartClockRepositoryProvider;
    this.pillowManagerProvider = pillowManagerProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SmartClockListViewModel get() {
    // Constructor arguments are resolved in parameter order: repository, then pillow manager, then
    // analytics.
    SmartClockListViewModel instance = newInstance(smartClockRepositoryProvider.get(), pillowManagerProvider.get(), yandexAnalyticsProvider.get());
    // Modo is set only after construction, the same step SmartClockListViewModel_MembersInjector
    // performs on instances built elsewhere.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SmartClockListViewModel_Factory create(
      Provider<SmartClockRepository> smartClockRepositoryProvider,
      Provider<PillowManager> pillowManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new SmartClockListViewModel_Factory(smartClockRepositoryProvider, pillowManagerProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Builds the view model from ready values without providers; unlike get, it leaves the navigator
   * unset.
   */
  public static SmartClockListViewModel newInstance(SmartClockRepository smartClockRepository,
      PillowManager pillowManager, YandexAnalytics yandexAnalytics) {
    return new SmartClockListViewModel(smartClockRepository, pillowManager, yandexAnalytics);
  }
}
