/*
 * Creates MattressMonitoringViewModel objects for Dagger's Factory interface from six providers.
 * Five of them (audio player, mattress, user, connection service and settings) feed the
 * constructor through newInstance. The sixth, Modo, is not a constructor argument and is passed
 * afterwards to BaseViewModel_MembersInjector.injectModo. The factory keeps no state beyond the
 * providers, and create and the public constructor build the same thing.
 */
package ru.talvitix.android.presentation.mattressmonitoring;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.connectivity.TalvitixConnectionService;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MattressMonitoringViewModel_Factory implements Factory<MattressMonitoringViewModel> {
  /**
   * Only providers are stored, not their values, so what each get() receives is decided by the
   * provider and not cached here.
   */
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TalvitixConnectionService> connectionServiceProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Modo> modoProvider;

  /**
   * Parameter order matches create and the argument order used in get(). All six provider types
   * differ, so swapping two arguments fails to compile rather than miswiring.
   */
  public MattressMonitoringViewModel_Factory(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TalvitixConnectionService> connectionServiceProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MattressMonitoringViewModel get() {
    // One get() makes six provider calls: these five in constructor order, then Modo on the next
    // line. An exception from any provider propagates, and no object is returned.
    MattressMonitoringViewModel instance = newInstance(audioPlayerInteractorProvider.get(), mattressInteractorProvider.get(), userInteractorProvider.get(), connectionServiceProvider.get(), settingsInteractorProvider.get());
    // The Modo is handed over only after the constructor has finished, so the constructor body
    // does not yet have it.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MattressMonitoringViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TalvitixConnectionService> connectionServiceProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    return new MattressMonitoringViewModel_Factory(audioPlayerInteractorProvider, mattressInteractorProvider, userInteractorProvider, connectionServiceProvider, settingsInteractorProvider, modoProvider);
  }

  /**
   * An instance built here alone never gets the Modo step; pair it with
   * MattressMonitoringViewModel_MembersInjector or call injectModo directly.
   */
  public static MattressMonitoringViewModel newInstance(
      AudioPlayerInteractor audioPlayerInteractor, MattressInteractor mattressInteractor,
      UserInteractor userInteractor, TalvitixConnectionService connectionService,
      SettingsInteractor settingsInteractor) {
    return new MattressMonitoringViewModel(audioPlayerInteractor, mattressInteractor, userInteractor, connectionService, settingsInteractor);
  }
}
