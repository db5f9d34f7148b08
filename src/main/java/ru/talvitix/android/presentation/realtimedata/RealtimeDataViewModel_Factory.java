/*
 * Builds RealtimeDataViewModel objects for Dagger from six services: the audio player, pillow,
 * device, user and settings interactors, plus Prefs. Each get() call fetches all six in the
 * constructor's parameter order, constructs the view model, and then sets Modo through the base
 * view model's injector. The factory itself holds only providers, so the scope of each binding
 * decides whether view models share those services or receive their own.
 */
package ru.talvitix.android.presentation.realtimedata;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

/**
 * One factory instance may build many view models; it keeps no reference to any of them.
 */
public final class RealtimeDataViewModel_Factory implements Factory<RealtimeDataViewModel> {
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Kept apart from the six constructor providers because Modo is set by field injection on the
   * base class.
   */
  private final Provider<Modo> modoProvider;

  public RealtimeDataViewModel_Factory(Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public RealtimeDataViewModel get() {
    // Argument order must match the constructor: audio player, pillow, device, user, settings,
    // then Prefs. Since every type differs, a wrong order fails at compile time rather than
    // silently.
    RealtimeDataViewModel instance = newInstance(audioPlayerInteractorProvider.get(), pillowInteractorProvider.get(), deviceInteractorProvider.get(), userInteractorProvider.get(), settingsInteractorProvider.get(), prefsProvider.get());
    // Runs only after the constructor returns, so any code in the constructor that needs
    // navigation cannot rely on Modo from this factory.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Stores all seven providers unchanged and resolves nothing, so building the factory has no side
   * effects on the dependencies.
   */
  public static RealtimeDataViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new RealtimeDataViewModel_Factory(audioPlayerInteractorProvider, pillowInteractorProvider, deviceInteractorProvider, userInteractorProvider, settingsInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * Direct construction without Modo. Callers outside Dagger must inject Modo separately, for
   * example through BaseViewModel_MembersInjector.injectModo.
   */
  public static RealtimeDataViewModel newInstance(AudioPlayerInteractor audioPlayerInteractor,
      PillowInteractor pillowInteractor, DeviceInteractor deviceInteractor,
      UserInteractor userInteractor, SettingsInteractor settingsInteractor, Prefs prefs) {
    return new RealtimeDataViewModel(audioPlayerInteractor, pillowInteractor, deviceInteractor, userInteractor, settingsInteractor, prefs);
  }
}
