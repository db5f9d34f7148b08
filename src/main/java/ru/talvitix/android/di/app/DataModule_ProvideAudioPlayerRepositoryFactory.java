/*
 * Assembles the AudioPlayerRepository from six dependencies: a Context, MusicCategoriesApi,
 * TracksApi, the player service connection, SettingsInteractor and Prefs. Each is held as a
 * Provider and resolved only when get runs. The values are then passed in a fixed order to
 * DataModule.provideAudioPlayerRepository, and its non-null result is returned. Nothing is stored
 * between calls.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.audiocommon.network.TracksApi;
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class DataModule_ProvideAudioPlayerRepositoryFactory implements Factory<AudioPlayerRepository> {
  private final DataModule module;

  /**
   * Each provider field below is read once per get, never at construction time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MusicCategoriesApi> apiProvider;

  private final Provider<TracksApi> tracksApiProvider;

  private final Provider<AudioPlayerServiceConnection> serviceConnectionProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  public DataModule_ProvideAudioPlayerRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<MusicCategoriesApi> apiProvider,
      Provider<TracksApi> tracksApiProvider,
      Provider<AudioPlayerServiceConnection> serviceConnectionProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.tracksApiProvider = tracksApiProvider;
    this.serviceConnectionProvider = serviceConnectionProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AudioPlayerRepository get() {
    // Java evaluates these arguments left to right, so any side effects of creating the context,
    // APIs, service connection, settings interactor and prefs happen in that order, and an
    // exception from one stops the rest.
    return provideAudioPlayerRepository(module, contextProvider.get(), apiProvider.get(), tracksApiProvider.get(), serviceConnectionProvider.get(), settingsInteractorProvider.get(), prefsProvider.get());
  }

  /**
   * Arguments follow the constructor's parameter order. Because every provider has a distinct
   * type, a swap fails to compile, but adding a dependency means changing both signatures.
   */
  public static DataModule_ProvideAudioPlayerRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<MusicCategoriesApi> apiProvider,
      Provider<TracksApi> tracksApiProvider,
      Provider<AudioPlayerServiceConnection> serviceConnectionProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider) {
    return new DataModule_ProvideAudioPlayerRepositoryFactory(module, contextProvider, apiProvider, tracksApiProvider, serviceConnectionProvider, settingsInteractorProvider, prefsProvider);
  }

  public static AudioPlayerRepository provideAudioPlayerRepository(DataModule instance,
      Context context, MusicCategoriesApi api, TracksApi tracksApi,
      AudioPlayerServiceConnection serviceConnection, SettingsInteractor settingsInteractor,
      Prefs prefs) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerRepository(context, api, tracksApi, serviceConnection, settingsInteractor, prefs));
  }
}
