/*
 * Supplies MainApiService by handing a Retrofit instance from its provider to
 * NetworkModule.provideMainApi. get() fetches the Retrofit instance when it is called and goes
 * through the static provide method, which rejects null. create only stores the module and the
 * provider.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.mainfeture.MainApiService;

public final class NetworkModule_ProvideMainApiFactory implements Factory<MainApiService> {
  private final NetworkModule module;

  /**
   * Resolved inside get() instead of in the constructor, so building this factory does not yet
   * create a Retrofit instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMainApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    return provideMainApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMainApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMainApiFactory(module, retrofitProvider);
  }

  public static MainApiService provideMainApi(NetworkModule instance,
      Retrofit retrofit) {
    // The module's return value is checked for null and passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApi(retrofit));
  }
}
