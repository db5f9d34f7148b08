/*
 * Completes a MonitoringDevicesInfoViewModel created outside the factory by giving it a Modo
 * navigator. On every injectMembers call it takes a value from the stored provider and passes it
 * to BaseViewModel_MembersInjector.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class MonitoringDevicesInfoViewModel_MembersInjector implements MembersInjector<MonitoringDevicesInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public MonitoringDevicesInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MonitoringDevicesInfoViewModel> create(
      Provider<Modo> modoProvider) {
    return new MonitoringDevicesInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MonitoringDevicesInfoViewModel instance) {
    // This is the same step the factory's get() performs after the constructor, so a view model
    // built by newInstance ends up in the same state.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
