/*
 * Supplies the OkHttp Interceptor that NetworkModule.provideAuthInterceptor builds from Prefs.
 * get() resolves Prefs on every call and forwards to the static provideAuthInterceptor, so each
 * call may yield a new interceptor unless the module returns a shared one.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(NetworkModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthInterceptor(module, prefsProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(module, prefsProvider);
  }

  public static Interceptor provideAuthInterceptor(NetworkModule instance, Prefs prefs) {
    // A null interceptor throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(prefs));
  }
}
