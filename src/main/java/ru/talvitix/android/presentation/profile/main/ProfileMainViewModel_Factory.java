/*
 * Assembles a ProfileMainViewModel for Dagger from nine constructor dependencies, covering
 * preferences, repositories, interactors and an analytics object, plus the Modo navigator, which
 * is set afterwards. The factory stores only providers, so creating it does not create any
 * dependency; every dependency is requested when get() runs. The create method and the public
 * constructor are two equivalent ways to obtain the factory, and newInstance offers construction
 * without providers.
 */
package ru.talvitix.android.presentation.profile.main;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class ProfileMainViewModel_Factory implements Factory<ProfileMainViewModel> {
  /**
   * Storing providers rather than values means each get() call receives whatever its provider
   * yields at that moment, which may be a shared or a fresh object depending on that provider's
   * scope.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public ProfileMainViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ProfileMainViewModel get() {
    // The nine providers are read in constructor-argument order. A provider that throws stops the
    // build before any view model exists, so no partially constructed instance escapes.
    ProfileMainViewModel instance = newInstance(prefsProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), deviceInteractorProvider.get(), mattressInteractorProvider.get(), settingsInteractorProvider.get(), userInteractorProvider.get(), audioPlayerInteractorProvider.get(), yandexAnalyticsProvider.get());
    // Modo is injected through the base class's injector rather than the constructor, so it is
    // present only once this line has run; the ProfileMainViewModel constructor cannot depend on
    // the value set here. If modoProvider.get() throws, the instance above is discarded.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * create takes the same ten providers in the same order as the constructor. Each parameter has a
   * distinct type, so swapping two arguments would fail to compile rather than silently wiring the
   * wrong dependency.
   */
  public static ProfileMainViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new ProfileMainViewModel_Factory(prefsProvider, userRepositoryProvider, deviceRepositoryProvider, deviceInteractorProvider, mattressInteractorProvider, settingsInteractorProvider, userInteractorProvider, audioPlayerInteractorProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * newInstance builds the view model without Modo. Callers who use it outside get() must finish
   * the object with ProfileMainViewModel_MembersInjector or an equivalent step.
   */
  public static ProfileMainViewModel newInstance(Prefs prefs, UserRepository userRepository,
      DeviceRepository deviceRepository, DeviceInteractor deviceInteractor,
      MattressInteractor mattressInteractor, SettingsInteractor settingsInteractor,
      UserInteractor userInteractor, AudioPlayerInteractor audioPlayerInteractor,
      YandexAnalytics yandexAnalytics) {
    return new ProfileMainViewModel(prefs, userRepository, deviceRepository, deviceInteractor, mattressInteractor, settingsInteractor, userInteractor, audioPlayerInteractor, yandexAnalytics);
  }
}
