/*
 * Supplies a StoryApiService by passing Retrofit, resolved from its provider on each get(), to
 * NetworkModule.provideStoriesApi. The static create and provideStoriesApi methods give a second
 * route that builds the factory or the service without an instance of this class.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.story.StoryApiService;

public final class NetworkModule_ProvideStoriesApiFactory implements Factory<StoryApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoriesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryApiService get() {
    return provideStoriesApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStoriesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoriesApiFactory(module, retrofitProvider);
  }

  public static StoryApiService provideStoriesApi(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesApi(retrofit));
  }
}
