/*
 * Builds DeviceTypeSelectViewModel objects whose constructor takes no arguments, which leaves
 * Modo, injected after construction, as the only dependency. get() creates one new instance per
 * call.
 */
package ru.talvitix.android.presentation.devicetypeselect;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceTypeSelectViewModel_Factory implements Factory<DeviceTypeSelectViewModel> {
  private final Provider<Modo> modoProvider;

  public DeviceTypeSelectViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public DeviceTypeSelectViewModel get() {
    DeviceTypeSelectViewModel instance = newInstance();
    // Without this step the instance would have no Modo, since newInstance passes nothing in.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DeviceTypeSelectViewModel_Factory create(Provider<Modo> modoProvider) {
    return new DeviceTypeSelectViewModel_Factory(modoProvider);
  }

  public static DeviceTypeSelectViewModel newInstance() {
    return new DeviceTypeSelectViewModel();
  }
}
