/*
 * Creates StoryViewModel objects for Dagger. get() resolves six constructor dependencies,
 * including the StoryParams for the screen, in the constructor's order. It builds the object
 * through newInstance, then sets the Modo navigator through the base view model injector before
 * handing the object back. create only stores the providers, and newInstance constructs without
 * touching any provider or Modo.
 */
package ru.talvitix.android.presentation.story;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.story.StoryNetworkRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.story.StoryRepository;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  /**
   * StoryParams comes from a provider like the other dependencies, so the binding behind it
   * decides which parameters each new view model receives.
   */
  private final Provider<StoryParams> paramsProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryNetworkRepository> storyNetworkRepositoryProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * This is used only after construction to fill the Modo member from the base view model, never
   * passed to the constructor.
   */
  private final Provider<Modo> modoProvider;

  public StoryViewModel_Factory(Provider<StoryParams> paramsProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryNetworkRepository> storyNetworkRepositoryProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyNetworkRepositoryProvider = storyNetworkRepositoryProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public StoryViewModel get() {
    // The six providers are resolved once per call, in this fixed order. If any of them throws, no
    // StoryViewModel is created and the remaining providers are not called.
    StoryViewModel instance = newInstance(paramsProvider.get(), storyRepositoryProvider.get(), storyNetworkRepositoryProvider.get(), deviceInteractorProvider.get(), yandexAnalyticsProvider.get(), prefsProvider.get());
    // The navigator must be set here because the constructor does not receive it. Skipping this
    // step would return a view model with no Modo.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static StoryViewModel_Factory create(Provider<StoryParams> paramsProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryNetworkRepository> storyNetworkRepositoryProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new StoryViewModel_Factory(paramsProvider, storyRepositoryProvider, storyNetworkRepositoryProvider, deviceInteractorProvider, yandexAnalyticsProvider, prefsProvider, modoProvider);
  }

  public static StoryViewModel newInstance(StoryParams params, StoryRepository storyRepository,
      StoryNetworkRepository storyNetworkRepository, DeviceInteractor deviceInteractor,
      YandexAnalytics yandexAnalytics, Prefs prefs) {
    // Builds the object with the given values and no Modo, so callers must inject Modo afterwards.
    return new StoryViewModel(params, storyRepository, storyNetworkRepository, deviceInteractor, yandexAnalytics, prefs);
  }
}
