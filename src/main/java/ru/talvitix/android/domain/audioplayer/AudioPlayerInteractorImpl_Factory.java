/*
 * Creates an AudioPlayerInteractorImpl from an AudioPlayerRepository and a SettingsInteractor. It
 * holds providers rather than values, so every get() asks each provider again and builds a new
 * interactor.
 */
package ru.talvitix.android.domain.audioplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class AudioPlayerInteractorImpl_Factory implements Factory<AudioPlayerInteractorImpl> {
  /**
   * AudioPlayerRepository is not imported because it lives in this same package.
   */
  private final Provider<AudioPlayerRepository> audioPlayerRepositoryProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public AudioPlayerInteractorImpl_Factory(
      Provider<AudioPlayerRepository> audioPlayerRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.audioPlayerRepositoryProvider = audioPlayerRepositoryProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public AudioPlayerInteractorImpl get() {
    // The repository is fetched first and the settings interactor second; a failure in the first
    // provider stops the second from being called.
    return newInstance(audioPlayerRepositoryProvider.get(), settingsInteractorProvider.get());
  }

  public static AudioPlayerInteractorImpl_Factory create(
      Provider<AudioPlayerRepository> audioPlayerRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new AudioPlayerInteractorImpl_Factory(audioPlayerRepositoryProvider, settingsInteractorProvider);
  }

  /**
   * Constructs directly from values the caller already holds, skipping the providers.
   */
  public static AudioPlayerInteractorImpl newInstance(
      AudioPlayerRepository audioPlayerRepository, SettingsInteractor settingsInteractor) {
    return new AudioPlayerInteractorImpl(audioPlayerRepository, settingsInteractor);
  }
}
