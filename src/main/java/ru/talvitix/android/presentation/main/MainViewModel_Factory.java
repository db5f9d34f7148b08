/*
 * Creates MainViewModel instances from a restored MainState plus the DeviceInteractor,
 * PillowInteractor, SleepDotInteractor, MattressInteractor, ErgomotionInteractor, UserInteractor,
 * AudioPlayerInteractor, Prefs and YandexAnalytics. Eleven providers are stored at construction;
 * get reads ten of them in constructor order, builds the view model, and then sets Modo from the
 * eleventh through the base view model injector. Every get call returns a new object and re-reads
 * each provider, so the restored state used is whatever that provider holds at call time.
 */
package ru.talvitix.android.presentation.main;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Source of the MainState handed to the constructor as restoredState; its value is read afresh
   * on every get call.
   */
  private final Provider<MainState> restoredStateProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  /**
   * The only provider not passed to the constructor; its value is applied after construction.
   */
  private final Provider<Modo> modoProvider;

  /**
   * All eleven provider types differ, so a mismatch between this parameter list and the call in
   * create would fail to compile rather than silently swap dependencies.
   */
  public MainViewModel_Factory(Provider<MainState> restoredStateProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MainViewModel get() {
    // Ten lookups run left to right before the constructor; if any provider throws, later
    // providers are not queried and no instance is built. Modo is looked up only after the
    // constructor succeeds.
    MainViewModel instance = newInstance(restoredStateProvider.get(), deviceInteractorProvider.get(), pillowInteractorProvider.get(), sleepDotInteractorProvider.get(), mattressInteractorProvider.get(), ergomotionInteractorProvider.get(), userInteractorProvider.get(), prefsProvider.get(), audioPlayerInteractorProvider.get(), yandexAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same eleven providers in a new factory; each call creates a
   * separate factory holding its own references.
   */
  public static MainViewModel_Factory create(Provider<MainState> restoredStateProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new MainViewModel_Factory(restoredStateProvider, deviceInteractorProvider, pillowInteractorProvider, sleepDotInteractorProvider, mattressInteractorProvider, ergomotionInteractorProvider, userInteractorProvider, prefsProvider, audioPlayerInteractorProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Builds a MainViewModel from already resolved values without touching providers; the result
   * lacks Modo until it is injected separately, for example through MainViewModel_MembersInjector.
   */
  public static MainViewModel newInstance(MainState restoredState,
      DeviceInteractor deviceInteractor, PillowInteractor pillowInteractor,
      SleepDotInteractor sleepDotInteractor, MattressInteractor mattressInteractor,
      ErgomotionInteractor ergomotionInteractor, UserInteractor userInteractor, Prefs prefs,
      AudioPlayerInteractor audioPlayerInteractor, YandexAnalytics yandexAnalytics) {
    return new MainViewModel(restoredState, deviceInteractor, pillowInteractor, sleepDotInteractor, mattressInteractor, ergomotionInteractor, userInteractor, prefs, audioPlayerInteractor, yandexAnalytics);
  }
}
