/*
 * Wraps an AiDoctorApiService in an AiDoctorRepository using
 * NetworkModule.provideAiDoctorRepository. The service comes from aiDoctorApiServiceProvider,
 * whose type is what NetworkModule_ProvideAiDoctorApiFactory yields. get() resolves it and
 * delegates to the static method, and no repository is kept between calls.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.aidoctor.AiDoctorApiService;
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository;

public final class NetworkModule_ProvideAiDoctorRepositoryFactory implements Factory<AiDoctorRepository> {
  private final NetworkModule module;

  private final Provider<AiDoctorApiService> aiDoctorApiServiceProvider;

  public NetworkModule_ProvideAiDoctorRepositoryFactory(NetworkModule module,
      Provider<AiDoctorApiService> aiDoctorApiServiceProvider) {
    this.module = module;
    this.aiDoctorApiServiceProvider = aiDoctorApiServiceProvider;
  }

  @Override
  public AiDoctorRepository get() {
    // If resolving the service throws, the module method is never reached and the exception
    // propagates out of get().
    return provideAiDoctorRepository(module, aiDoctorApiServiceProvider.get());
  }

  public static NetworkModule_ProvideAiDoctorRepositoryFactory create(NetworkModule module,
      Provider<AiDoctorApiService> aiDoctorApiServiceProvider) {
    return new NetworkModule_ProvideAiDoctorRepositoryFactory(module, aiDoctorApiServiceProvider);
  }

  public static AiDoctorRepository provideAiDoctorRepository(NetworkModule instance,
      AiDoctorApiService aiDoctorApiService) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAiDoctorRepository(aiDoctorApiService));
  }
}
