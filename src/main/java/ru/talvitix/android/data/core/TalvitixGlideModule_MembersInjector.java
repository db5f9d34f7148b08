/*
 * Dagger members injector for TalvitixGlideModule: after the module instance exists, it fills the
 * module's okHttpClient and audioPlayerRepository fields from providers.
 */
package ru.talvitix.android.data.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalvitixGlideModule_MembersInjector implements MembersInjector<TalvitixGlideModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AudioPlayerRepository> audioPlayerRepositoryProvider;

  public TalvitixGlideModule_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AudioPlayerRepository> audioPlayerRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.audioPlayerRepositoryProvider = audioPlayerRepositoryProvider;
  }

  // Returns a new injector on each call, holding the given providers.
  public static MembersInjector<TalvitixGlideModule> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AudioPlayerRepository> audioPlayerRepositoryProvider) {
    return new TalvitixGlideModule_MembersInjector(okHttpClientProvider, audioPlayerRepositoryProvider);
  }

  @Override
  public void injectMembers(TalvitixGlideModule instance) {
    // The HTTP client is fetched and written before the repository, and every injectMembers call
    // asks both providers again.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAudioPlayerRepository(instance, audioPlayerRepositoryProvider.get());
  }

  // The static setters write package-visible fields directly, so either field can be set on its
  // own without any provider.
  public static void injectOkHttpClient(TalvitixGlideModule instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAudioPlayerRepository(TalvitixGlideModule instance,
      AudioPlayerRepository audioPlayerRepository) {
    instance.audioPlayerRepository = audioPlayerRepository;
  }
}
