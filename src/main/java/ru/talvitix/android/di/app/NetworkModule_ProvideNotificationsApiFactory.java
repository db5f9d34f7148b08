/*
 * Supplies a NotificationsApiService by handing a Retrofit instance to
 * NetworkModule.provideNotificationsApi. get() takes Retrofit from its provider on every call and
 * passes it to the static provideNotificationsApi. Code that already holds both objects can call
 * that static method directly. No result is cached here.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.notification.NotificationsApiService;

public final class NetworkModule_ProvideNotificationsApiFactory implements Factory<NotificationsApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApiService get() {
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationsApiService provideNotificationsApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(retrofit));
  }
}
