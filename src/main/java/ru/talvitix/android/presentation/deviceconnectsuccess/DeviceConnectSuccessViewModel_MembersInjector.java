/*
 * Sets only the Modo member on a DeviceConnectSuccessViewModel that already exists, delegating to
 * BaseViewModel_MembersInjector and leaving constructor dependencies as they are.
 */
package ru.talvitix.android.presentation.deviceconnectsuccess;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceConnectSuccessViewModel_MembersInjector implements MembersInjector<DeviceConnectSuccessViewModel> {
  private final Provider<Modo> modoProvider;

  public DeviceConnectSuccessViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DeviceConnectSuccessViewModel> create(
      Provider<Modo> modoProvider) {
    return new DeviceConnectSuccessViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DeviceConnectSuccessViewModel instance) {
    // Modo is fetched from the provider on every call, so each injection receives what that
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
