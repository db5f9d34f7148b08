/*
 * Fills in only Modo on an already built DeviceDetailsViewModel by delegating to
 * BaseViewModel_MembersInjector, leaving the nine constructor dependencies untouched.
 */
package ru.talvitix.android.presentation.devicedetails;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceDetailsViewModel_MembersInjector implements MembersInjector<DeviceDetailsViewModel> {
  private final Provider<Modo> modoProvider;

  public DeviceDetailsViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DeviceDetailsViewModel> create(Provider<Modo> modoProvider) {
    return new DeviceDetailsViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsViewModel instance) {
    // The provider is called anew on each injection, so running this twice on one instance passes
    // a Modo to injectModo again.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
