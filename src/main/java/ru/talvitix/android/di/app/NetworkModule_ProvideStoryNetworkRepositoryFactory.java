/*
 * Builds a StoryNetworkRepository from Prefs and the story API service via
 * NetworkModule.provideStoryNetworkRepository. get() resolves Prefs first and the API service
 * second, then passes both to the static provideStoryNetworkRepository, which calls the module and
 * null-checks the result. The parameter order here is Prefs then API service, the reverse of the
 * Pelrerex and report repository factories, so callers of the static method must match it.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.story.StoryApiService;
import ru.talvitix.android.data.network.story.StoryNetworkRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvideStoryNetworkRepositoryFactory implements Factory<StoryNetworkRepository> {
  private final NetworkModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<StoryApiService> storiesApiProvider;

  public NetworkModule_ProvideStoryNetworkRepositoryFactory(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<StoryApiService> storiesApiProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  @Override
  public StoryNetworkRepository get() {
    // Nothing is kept between calls, so each get() asks both providers again.
    return provideStoryNetworkRepository(module, prefsProvider.get(), storiesApiProvider.get());
  }

  public static NetworkModule_ProvideStoryNetworkRepositoryFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<StoryApiService> storiesApiProvider) {
    return new NetworkModule_ProvideStoryNetworkRepositoryFactory(module, prefsProvider, storiesApiProvider);
  }

  public static StoryNetworkRepository provideStoryNetworkRepository(NetworkModule instance,
      Prefs prefs,
      StoryApiService storiesApi) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryNetworkRepository(prefs, storiesApi));
  }
}
