/*
 * Supplies Modo to a DeviceTypeSelectViewModel built elsewhere, matching the injection in the
 * factory's get(). Each injectMembers call pulls a Modo from the stored provider and hands it to
 * BaseViewModel_MembersInjector.
 */
package ru.talvitix.android.presentation.devicetypeselect;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceTypeSelectViewModel_MembersInjector implements MembersInjector<DeviceTypeSelectViewModel> {
  private final Provider<Modo> modoProvider;

  public DeviceTypeSelectViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DeviceTypeSelectViewModel> create(Provider<Modo> modoProvider) {
    return new DeviceTypeSelectViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DeviceTypeSelectViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
