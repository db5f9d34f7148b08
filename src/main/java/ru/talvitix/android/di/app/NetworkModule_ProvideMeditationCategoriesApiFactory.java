/*
 * Supplies MeditationCategoriesApi by passing a Retrofit instance, resolved when get() is called,
 * to NetworkModule.provideMeditationCategoriesApi. get() goes through the static provide method,
 * which rejects null, and create only stores the module and the Retrofit provider. The module's
 * result is returned without caching, so every get() builds the value through the module again.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.meditation.network.MeditationCategoriesApi;

public final class NetworkModule_ProvideMeditationCategoriesApiFactory implements Factory<MeditationCategoriesApi> {
  private final NetworkModule module;

  /**
   * The Retrofit provider is kept unresolved until get() runs, so building this factory creates
   * nothing.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMeditationCategoriesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeditationCategoriesApi get() {
    return provideMeditationCategoriesApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMeditationCategoriesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMeditationCategoriesApiFactory(module, retrofitProvider);
  }

  public static MeditationCategoriesApi provideMeditationCategoriesApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException here, never a null value for
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMeditationCategoriesApi(retrofit));
  }
}
