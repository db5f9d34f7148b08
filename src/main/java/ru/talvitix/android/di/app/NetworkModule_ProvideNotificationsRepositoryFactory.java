/*
 * Builds a NotificationsRepository from preferences, the notifications API service and the
 * settings interactor by delegating to NetworkModule.provideNotificationsRepository. The three
 * providers are stored at construction and are only called when get() runs, so building this
 * factory does not create any dependency. get() passes the resolved values to the static method,
 * which checks the module's result for null before returning it.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.notification.NotificationsApiService;
import ru.talvitix.android.data.network.notification.NotificationsRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class NetworkModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final NetworkModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationsApiService> notificationsApiProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public NetworkModule_ProvideNotificationsRepositoryFactory(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<NotificationsApiService> notificationsApiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Java evaluates arguments left to right, so Prefs is resolved first, then the API service,
    // then the settings interactor; every get() resolves all three again.
    return provideNotificationsRepository(module, prefsProvider.get(), notificationsApiProvider.get(), settingsInteractorProvider.get());
  }

  public static NetworkModule_ProvideNotificationsRepositoryFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<NotificationsApiService> notificationsApiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new NetworkModule_ProvideNotificationsRepositoryFactory(module, prefsProvider, notificationsApiProvider, settingsInteractorProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(NetworkModule instance,
      Prefs prefs,
      NotificationsApiService notificationsApi,
      SettingsInteractor settingsInteractor) {
    // A null from the module method raises NullPointerException here rather than later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(prefs, notificationsApi, settingsInteractor));
  }
}
