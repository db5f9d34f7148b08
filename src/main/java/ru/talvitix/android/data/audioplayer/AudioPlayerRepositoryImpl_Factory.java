/*
 * Dagger factory that builds AudioPlayerRepositoryImpl from six injected providers: a context, the
 * music-categories and tracks APIs, the player service connection, the settings interactor and
 * preferences. The constructor or create() stores the providers. get() takes one value from each
 * provider, in constructor order, and passes them to newInstance(), which calls the repository
 * constructor directly.
 */
package ru.talvitix.android.data.audioplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.audiocommon.network.TracksApi;
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.settings.SettingsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioPlayerRepositoryImpl_Factory implements Factory<AudioPlayerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  // Supplies the MusicCategoriesApi that fills the repository constructor parameter named
  // audioPlayerApi.
  private final Provider<MusicCategoriesApi> audioPlayerApiProvider;

  private final Provider<TracksApi> tracksApiProvider;

  private final Provider<AudioPlayerServiceConnection> audioPlayerServiceConnectionProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  public AudioPlayerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MusicCategoriesApi> audioPlayerApiProvider, Provider<TracksApi> tracksApiProvider,
      Provider<AudioPlayerServiceConnection> audioPlayerServiceConnectionProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.audioPlayerApiProvider = audioPlayerApiProvider;
    this.tracksApiProvider = tracksApiProvider;
    this.audioPlayerServiceConnectionProvider = audioPlayerServiceConnectionProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AudioPlayerRepositoryImpl get() {
    // Each get() asks every provider again, so whether two repositories share a dependency depends
    // on how that provider is scoped, not on this factory; a provider that throws aborts the
    // build.
    return newInstance(contextProvider.get(), audioPlayerApiProvider.get(), tracksApiProvider.get(), audioPlayerServiceConnectionProvider.get(), settingsInteractorProvider.get(), prefsProvider.get());
  }

  // Static alternative to the constructor; each call returns a new factory holding the same
  // provider references.
  public static AudioPlayerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MusicCategoriesApi> audioPlayerApiProvider, Provider<TracksApi> tracksApiProvider,
      Provider<AudioPlayerServiceConnection> audioPlayerServiceConnectionProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider) {
    return new AudioPlayerRepositoryImpl_Factory(contextProvider, audioPlayerApiProvider, tracksApiProvider, audioPlayerServiceConnectionProvider, settingsInteractorProvider, prefsProvider);
  }

  // Lets callers build the repository from values they already hold, without going through any
  // provider.
  public static AudioPlayerRepositoryImpl newInstance(Context context,
      MusicCategoriesApi audioPlayerApi, TracksApi tracksApi,
      AudioPlayerServiceConnection audioPlayerServiceConnection,
      SettingsInteractor settingsInteractor, Prefs prefs) {
    return new AudioPlayerRepositoryImpl(context, audioPlayerApi, tracksApi, audioPlayerServiceConnection, settingsInteractor, prefs);
  }
}
