/*
 * Dagger members injector for AudioPlayerService: after the service object exists, it writes a
 * Prefs and an ExoPlayer into the service's fields, fetching both from providers on each
 * injectMembers call.
 */
package ru.talvitix.android.data.audioplayer.service;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ExoPlayer> playerProvider;

  public AudioPlayerService_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ExoPlayer> playerProvider) {
    this.prefsProvider = prefsProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AudioPlayerService> create(Provider<Prefs> prefsProvider,
      Provider<ExoPlayer> playerProvider) {
    return new AudioPlayerService_MembersInjector(prefsProvider, playerProvider);
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {
    // Prefs is written first, then player; a provider that throws leaves the later field unset.
    injectPrefs(instance, prefsProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  // Writes the field directly, so prefs cannot be private and must be visible to this package.
  public static void injectPrefs(AudioPlayerService instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectPlayer(AudioPlayerService instance, ExoPlayer player) {
    instance.player = player;
  }
}
