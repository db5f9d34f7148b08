/*
 * Sets only the inherited Modo field on a DeviceConnectingViewModel that already exists, by
 * handing the write to BaseViewModel_MembersInjector.injectModo. Constructor dependencies such as
 * params and interactors are left untouched.
 */
package ru.talvitix.android.presentation.deviceconnecting;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceConnectingViewModel_MembersInjector implements MembersInjector<DeviceConnectingViewModel> {
  private final Provider<Modo> modoProvider;

  public DeviceConnectingViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DeviceConnectingViewModel> create(Provider<Modo> modoProvider) {
    return new DeviceConnectingViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DeviceConnectingViewModel instance) {
    // The provider is read on each call, so the navigator stored can differ between calls.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
