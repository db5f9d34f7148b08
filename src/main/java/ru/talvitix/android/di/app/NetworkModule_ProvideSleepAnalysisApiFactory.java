/*
 * Supplies a SleepAnalysisApiService by handing Retrofit to NetworkModule.provideSleepAnalysisApi.
 * get() resolves Retrofit from the stored provider each time and forwards it to the static method,
 * which returns the module's service after a null check.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisApiService;

public final class NetworkModule_ProvideSleepAnalysisApiFactory implements Factory<SleepAnalysisApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSleepAnalysisApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SleepAnalysisApiService get() {
    // This class caches nothing; whether the service is shared depends on the provider bindings
    // and the module.
    return provideSleepAnalysisApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSleepAnalysisApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSleepAnalysisApiFactory(module, retrofitProvider);
  }

  public static SleepAnalysisApiService provideSleepAnalysisApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSleepAnalysisApi(retrofit));
  }
}
