/*
 * Builds RemoteControlViewModel objects for Dagger from six providers. get() queries the
 * analytics, audio player, ergomotion, device and settings providers in that order and constructs
 * the view model through newInstance. It then passes the view model and a Modo to
 * BaseViewModel_MembersInjector.injectModo. Only the Modo goes in after construction; the other
 * five values are constructor arguments. create and the public constructor are two ways to wire
 * the same providers, which stay unchanged for the factory's lifetime.
 */
package ru.talvitix.android.presentation.remotecontrol;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
  private final Provider<Analytics> appAnalyticsProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Kept apart from the constructor arguments because the Modo is applied after construction
   * rather than passed to RemoteControlViewModel's constructor.
   */
  private final Provider<Modo> modoProvider;

  public RemoteControlViewModel_Factory(
      Provider<Analytics> appAnalyticsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public RemoteControlViewModel get() {
    // Each get() call queries every provider again, so whether two view models share an interactor
    // depends on how that provider is scoped, not on this factory.
    RemoteControlViewModel instance = newInstance(appAnalyticsProvider.get(), audioPlayerInteractorProvider.get(), ergomotionInteractorProvider.get(), deviceInteractorProvider.get(), settingsInteractorProvider.get());
    // Runs only after the constructor returns, so this Modo has not been injected while the
    // constructor executes.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static RemoteControlViewModel_Factory create(
      Provider<Analytics> appAnalyticsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    return new RemoteControlViewModel_Factory(appAnalyticsProvider, audioPlayerInteractorProvider, ergomotionInteractorProvider, deviceInteractorProvider, settingsInteractorProvider, modoProvider);
  }

  /**
   * Constructs without injectModo; callers that bypass get() must inject the Modo themselves.
   */
  public static RemoteControlViewModel newInstance(Analytics appAnalytics,
      AudioPlayerInteractor audioPlayerInteractor, ErgomotionInteractor ergomotionInteractor,
      DeviceInteractor deviceInteractor, SettingsInteractor settingsInteractor) {
    return new RemoteControlViewModel(appAnalytics, audioPlayerInteractor, ergomotionInteractor, deviceInteractor, settingsInteractor);
  }
}
