/*
 * Turns a Retrofit instance into an AiDoctorApiService through NetworkModule.provideAiDoctorApi.
 * get() fetches Retrofit on each call and passes it to the static provideAiDoctorApi, which can
 * also be called directly with a Retrofit already in hand.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.aidoctor.AiDoctorApiService;

public final class NetworkModule_ProvideAiDoctorApiFactory implements Factory<AiDoctorApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAiDoctorApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiDoctorApiService get() {
    return provideAiDoctorApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiDoctorApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiDoctorApiFactory(module, retrofitProvider);
  }

  public static AiDoctorApiService provideAiDoctorApi(NetworkModule instance, Retrofit retrofit) {
    // Rejects a null service with NullPointerException, so a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAiDoctorApi(retrofit));
  }
}
