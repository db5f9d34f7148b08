/*
 * Fills the Modo member of an existing NotificationPermissionViewModel by delegating to
 * BaseViewModel_MembersInjector. Modo is read from the stored provider on each injectMembers call.
 * This is the same post-construction step the matching factory performs, available for instances
 * that were not built by that factory.
 */
package ru.talvitix.android.presentation.permissions;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class NotificationPermissionViewModel_MembersInjector implements MembersInjector<NotificationPermissionViewModel> {
  private final Provider<Modo> modoProvider;

  public NotificationPermissionViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<NotificationPermissionViewModel> create(Provider<Modo> modoProvider) {
    return new NotificationPermissionViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
