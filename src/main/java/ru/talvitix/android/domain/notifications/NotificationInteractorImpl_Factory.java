/*
 * Builds NotificationInteractorImpl by constructor from a single NotificationsRepository. create
 * or the public constructor stores the repository provider. get resolves it on each call and
 * passes the value to newInstance, which constructs a new interactor.
 */
package ru.talvitix.android.domain.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.notification.NotificationsRepository;

public final class NotificationInteractorImpl_Factory implements Factory<NotificationInteractorImpl> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationInteractorImpl_Factory(Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationInteractorImpl get() {
    // The repository is looked up again on every get, so a non-caching provider gives each
    // interactor a different repository.
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static NotificationInteractorImpl_Factory create(Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationInteractorImpl_Factory(notificationsRepositoryProvider);
  }

  public static NotificationInteractorImpl newInstance(NotificationsRepository notificationsRepository) {
    return new NotificationInteractorImpl(notificationsRepository);
  }
}
