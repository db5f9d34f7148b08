/*
 * Sets the Modo navigator on an existing NotificationsViewModel by delegating to
 * BaseViewModel_MembersInjector with a value taken from the provider at injection time.
 */
package ru.talvitix.android.presentation.notifications;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  private final Provider<Modo> modoProvider;

  public NotificationsViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<NotificationsViewModel> create(Provider<Modo> modoProvider) {
    return new NotificationsViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(NotificationsViewModel instance) {
    // The factory's get() makes this same call, so both paths finish the object in the same way.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
