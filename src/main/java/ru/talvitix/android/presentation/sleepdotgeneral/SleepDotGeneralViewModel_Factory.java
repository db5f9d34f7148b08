/*
 * Creates a SleepDotGeneralViewModel by passing its screen params and four interactors to the
 * constructor, then sets the Modo member inherited from the base view model. The six providers are
 * stored as given and called only in get, so each request asks every provider again; whether that
 * yields new objects depends on the bindings behind them. newInstance is the direct path when the
 * five values are already at hand.
 */
package ru.talvitix.android.presentation.sleepdotgeneral;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDotGeneralViewModel_Factory implements Factory<SleepDotGeneralViewModel> {
  private final Provider<SleepDotGeneralScreenParams> paramsProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Modo> modoProvider;

  public SleepDotGeneralViewModel_Factory(Provider<SleepDotGeneralScreenParams> paramsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    // None of the providers is checked here, so a null one fails with a NullPointerException at
    // the first get.
    this.paramsProvider = paramsProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SleepDotGeneralViewModel get() {
    // Arguments are evaluated left to right: params, audio player, sleep dot, device, settings.
    // Modo is requested only after the constructor finishes, so it cannot be used from inside the
    // constructor.
    SleepDotGeneralViewModel instance = newInstance(paramsProvider.get(), audioPlayerInteractorProvider.get(), sleepDotInteractorProvider.get(), deviceInteractorProvider.get(), settingsInteractorProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Passes the six providers unchanged to the constructor.
   */
  public static SleepDotGeneralViewModel_Factory create(
      Provider<SleepDotGeneralScreenParams> paramsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    return new SleepDotGeneralViewModel_Factory(paramsProvider, audioPlayerInteractorProvider, sleepDotInteractorProvider, deviceInteractorProvider, settingsInteractorProvider, modoProvider);
  }

  /**
   * Modo stays unset on this path; get covers it by calling the base injector right afterwards.
   */
  public static SleepDotGeneralViewModel newInstance(SleepDotGeneralScreenParams params,
      AudioPlayerInteractor audioPlayerInteractor, SleepDotInteractor sleepDotInteractor,
      DeviceInteractor deviceInteractor, SettingsInteractor settingsInteractor) {
    return new SleepDotGeneralViewModel(params, audioPlayerInteractor, sleepDotInteractor, deviceInteractor, settingsInteractor);
  }
}
