/*
 * Sets the Modo member of an AutoConnectViewModel that already exists, reading a fresh value from
 * the stored provider each time injectMembers is called.
 */
package ru.talvitix.android.presentation.autoconnect;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AutoConnectViewModel_MembersInjector implements MembersInjector<AutoConnectViewModel> {
  private final Provider<Modo> modoProvider;

  public AutoConnectViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<AutoConnectViewModel> create(Provider<Modo> modoProvider) {
    return new AutoConnectViewModel_MembersInjector(modoProvider);
  }

  /**
   * Delegates to the shared base view model injector, so this type keeps no injection logic of its
   * own.
   */
  @Override
  public void injectMembers(AutoConnectViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
