/*
 * Builds PillowGeneralViewModel objects from six services plus the Modo navigator. The constructor
 * keeps seven providers. Each get() reads the six services in the order the view model's
 * constructor declares them, builds the object, and then sets Modo on it through the base-class
 * injector. The static create mirrors the constructor, so wiring code can build the factory in one
 * call. newInstance takes already-resolved services instead of providers and does no member
 * injection.
 */
package ru.talvitix.android.presentation.pillowgeneral;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

/**
 * The providers are resolved only inside get(), not when the factory is created. Each view model
 * therefore receives whatever the providers return at the moment it is built.
 */
public final class PillowGeneralViewModel_Factory implements Factory<PillowGeneralViewModel> {
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public PillowGeneralViewModel_Factory(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public PillowGeneralViewModel get() {
    // The argument order has to match newInstance exactly. Two adjacent parameters of different
    // types would fail to compile if swapped, but reordering the providers' fields alone has no
    // effect.
    PillowGeneralViewModel instance = newInstance(audioPlayerInteractorProvider.get(), pillowInteractorProvider.get(), deviceInteractorProvider.get(), galvenorAnalyticsProvider.get(), settingsInteractorProvider.get(), yandexAnalyticsProvider.get());
    // Modo is read last and set after construction. If this line were dropped, the base class's
    // navigator member would stay unset while the services above were filled.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static PillowGeneralViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new PillowGeneralViewModel_Factory(audioPlayerInteractorProvider, pillowInteractorProvider, deviceInteractorProvider, galvenorAnalyticsProvider, settingsInteractorProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * This builds the view model with the six services only. Modo must be supplied later, for
   * example by PillowGeneralViewModel_MembersInjector.
   */
  public static PillowGeneralViewModel newInstance(AudioPlayerInteractor audioPlayerInteractor,
      PillowInteractor pillowInteractor, DeviceInteractor deviceInteractor,
      GalvenorAnalytics galvenorAnalytics, SettingsInteractor settingsInteractor,
      YandexAnalytics yandexAnalytics) {
    return new PillowGeneralViewModel(audioPlayerInteractor, pillowInteractor, deviceInteractor, galvenorAnalytics, settingsInteractor, yandexAnalytics);
  }
}
