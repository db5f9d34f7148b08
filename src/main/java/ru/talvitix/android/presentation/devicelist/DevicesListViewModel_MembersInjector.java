/*
 * Injects just the Modo member into an existing DevicesListViewModel via
 * BaseViewModel_MembersInjector; the eight constructor dependencies are not involved.
 */
package ru.talvitix.android.presentation.devicelist;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DevicesListViewModel_MembersInjector implements MembersInjector<DevicesListViewModel> {
  private final Provider<Modo> modoProvider;

  public DevicesListViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DevicesListViewModel> create(Provider<Modo> modoProvider) {
    return new DevicesListViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DevicesListViewModel instance) {
    // The provider is asked on each call, so this can be applied to instances built by newInstance
    // that lack Modo.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
