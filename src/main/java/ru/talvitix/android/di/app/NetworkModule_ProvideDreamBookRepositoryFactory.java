/*
 * Builds a DreamBookRepository over a DreamBookApiService via
 * NetworkModule.provideDreamBookRepository. Its provider's type matches what
 * NetworkModule_ProvideDreamBookApiFactory supplies from Retrofit. get() resolves the service and
 * then calls the module, in that order, so a failing service provider keeps the module from being
 * called.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.dreambook.DreamBookApiService;
import ru.talvitix.android.data.network.dreambook.DreamBookRepository;

public final class NetworkModule_ProvideDreamBookRepositoryFactory implements Factory<DreamBookRepository> {
  private final NetworkModule module;

  private final Provider<DreamBookApiService> dreamBookApiServiceProvider;

  public NetworkModule_ProvideDreamBookRepositoryFactory(NetworkModule module,
      Provider<DreamBookApiService> dreamBookApiServiceProvider) {
    this.module = module;
    this.dreamBookApiServiceProvider = dreamBookApiServiceProvider;
  }

  @Override
  public DreamBookRepository get() {
    // Every call repeats both steps, and no repository is held here.
    return provideDreamBookRepository(module, dreamBookApiServiceProvider.get());
  }

  public static NetworkModule_ProvideDreamBookRepositoryFactory create(NetworkModule module,
      Provider<DreamBookApiService> dreamBookApiServiceProvider) {
    return new NetworkModule_ProvideDreamBookRepositoryFactory(module, dreamBookApiServiceProvider);
  }

  public static DreamBookRepository provideDreamBookRepository(NetworkModule instance,
      DreamBookApiService dreamBookApiService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDreamBookRepository(dreamBookApiService));
  }
}
