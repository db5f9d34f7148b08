/*
 * Builds NotificationPermissionViewModel objects. Each get() reads Prefs from its provider and
 * passes it to the constructor. It then reads Modo and sets it on the new object through the
 * base-class injector, so every returned view model has both dependencies. The static create
 * builds the factory, and newInstance builds a view model without Modo.
 */
package ru.talvitix.android.presentation.permissions;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public NotificationPermissionViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    NotificationPermissionViewModel instance = newInstance(prefsProvider.get());
    // Modo goes into a member declared by the base view model, so it can only be supplied once the
    // object exists.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static NotificationPermissionViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new NotificationPermissionViewModel_Factory(prefsProvider, modoProvider);
  }

  /**
   * This returns a view model whose Modo is still unset. Callers must inject it afterwards, for
   * example with NotificationPermissionViewModel_MembersInjector.
   */
  public static NotificationPermissionViewModel newInstance(Prefs prefs) {
    return new NotificationPermissionViewModel(prefs);
  }
}
