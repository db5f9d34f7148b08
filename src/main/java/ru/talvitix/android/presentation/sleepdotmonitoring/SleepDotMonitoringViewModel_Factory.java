/*
 * Builds SleepDotMonitoringViewModel instances: get() takes one value from each of six providers
 * and passes them to the constructor in a fixed order. It then injects the Modo from the seventh
 * provider through the shared BaseViewModel helper. The providers are stored once and queried
 * again on every get(). Whether interactors are shared between view models therefore depends on
 * how those providers are set up. The constructor and create() take the providers in the same
 * order.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDotMonitoringViewModel_Factory implements Factory<SleepDotMonitoringViewModel> {
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  /**
   * The params provider sits second, between the audio player and sleep-dot providers, matching
   * the view model constructor's parameter order.
   */
  private final Provider<SleepDotMonitoringScreenParams> paramsProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Held apart from the constructor inputs because Modo is set on the instance after it is built,
   * not passed in.
   */
  private final Provider<Modo> modoProvider;

  public SleepDotMonitoringViewModel_Factory(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SleepDotMonitoringScreenParams> paramsProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SleepDotMonitoringViewModel get() {
    // Arguments follow newInstance and the view model constructor exactly: audio player, params,
    // sleep dot, device, user, settings; reordering providers here alone would pass values to the
    // wrong parameters.
    SleepDotMonitoringViewModel instance = newInstance(audioPlayerInteractorProvider.get(), paramsProvider.get(), sleepDotInteractorProvider.get(), deviceInteractorProvider.get(), userInteractorProvider.get(), settingsInteractorProvider.get());
    // Modo is injected only after the constructor returns, so constructor code runs before this
    // path sets Modo.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SleepDotMonitoringViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SleepDotMonitoringScreenParams> paramsProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    // Static entry point that only stores the providers; nothing is resolved until get() is
    // called.
    return new SleepDotMonitoringViewModel_Factory(audioPlayerInteractorProvider, paramsProvider, sleepDotInteractorProvider, deviceInteractorProvider, userInteractorProvider, settingsInteractorProvider, modoProvider);
  }

  public static SleepDotMonitoringViewModel newInstance(AudioPlayerInteractor audioPlayerInteractor,
      SleepDotMonitoringScreenParams params, SleepDotInteractor sleepDotInteractor,
      DeviceInteractor deviceInteractor, UserInteractor userInteractor,
      SettingsInteractor settingsInteractor) {
    // Plain construction with no Modo; a direct caller must follow up with the members injector or
    // injectModo.
    return new SleepDotMonitoringViewModel(audioPlayerInteractor, params, sleepDotInteractor, deviceInteractor, userInteractor, settingsInteractor);
  }
}
