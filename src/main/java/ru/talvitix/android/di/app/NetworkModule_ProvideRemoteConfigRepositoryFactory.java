/*
 * Supplies a RemoteConfigRepository by calling NetworkModule.provideRemoteConfigRepository. That
 * method takes no arguments, so this factory has no providers and depends only on the module
 * instance. Each get() calls the module again; whether one repository is reused is decided by the
 * module or by how this binding is scoped.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository;

public final class NetworkModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final NetworkModule module;

  public NetworkModule_ProvideRemoteConfigRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfigRepository(module);
  }

  public static NetworkModule_ProvideRemoteConfigRepositoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRemoteConfigRepositoryFactory(module);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(NetworkModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository());
  }
}
