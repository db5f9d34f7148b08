/*
 * Fills the Modo member of an already constructed WifiPasswordViewModel by delegating to the base
 * view model's injector; it reads the provider once per injectMembers call and sets nothing else,
 * since constructor arguments are handled by WifiPasswordViewModel_Factory.
 */
package ru.talvitix.android.presentation.wifipassword;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("all")
public final class WifiPasswordViewModel_MembersInjector implements MembersInjector<WifiPasswordViewModel> {
  private final Provider<Modo> modoProvider;

  public WifiPasswordViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<WifiPasswordViewModel> create(Provider<Modo> modoProvider) {
    return new WifiPasswordViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(WifiPasswordViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
