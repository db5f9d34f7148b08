/*
 * Builds a UserRepository from the user API service, Prefs and a Moshi instance via
 * NetworkModule.provideUserRepository. The providers are stored at construction and resolved
 * inside get(), in the order API service, Prefs, Moshi. The static provideUserRepository makes the
 * module call and rejects a null result. It can be used directly when the three objects are
 * already available.
 */
package ru.talvitix.android.di.app;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.users.UserApiService;
import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  private final Provider<UserApiService> apiServiceProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Moshi is the JSON library; the instance is passed to the module unchanged, and what the
   * repository does with it is decided there.
   */
  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideUserRepositoryFactory(NetworkModule module,
      Provider<UserApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, apiServiceProvider.get(), prefsProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideUserRepositoryFactory create(NetworkModule module,
      Provider<UserApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideUserRepositoryFactory(module, apiServiceProvider, prefsProvider, moshiProvider);
  }

  public static UserRepository provideUserRepository(NetworkModule instance,
      UserApiService apiService,
      Prefs prefs,
      Moshi moshi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(apiService, prefs, moshi));
  }
}
