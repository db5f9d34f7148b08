/*
 * Supplies an OkHttpClient by handing an Interceptor to NetworkModule.providesOkHttpClient. get()
 * resolves the interceptor from its provider on every call and forwards it to the static
 * providesOkHttpClient, which returns the module's client after a null check.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The interceptor is passed to the module unchanged; how it is installed on the client is
   * decided there.
   */
  private final Provider<Interceptor> authInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, authInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> authInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      Interceptor authInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(authInterceptor));
  }
}
