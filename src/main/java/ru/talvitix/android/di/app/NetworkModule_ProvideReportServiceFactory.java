/*
 * Supplies a ReportApiService by passing a Retrofit instance to
 * NetworkModule.provideReportService. Retrofit is pulled from its provider inside get(), not at
 * construction. The static provideReportService lets a caller with its own Retrofit obtain the
 * service without a factory.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.report.ReportApiService;

public final class NetworkModule_ProvideReportServiceFactory implements Factory<ReportApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReportServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApiService get() {
    return provideReportService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportServiceFactory(module, retrofitProvider);
  }

  public static ReportApiService provideReportService(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReportService(retrofit));
  }
}
