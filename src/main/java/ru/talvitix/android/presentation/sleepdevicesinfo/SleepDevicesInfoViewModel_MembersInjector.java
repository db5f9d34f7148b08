/*
 * Sets the Modo member on a SleepDevicesInfoViewModel that already exists. The two analytics
 * constructor arguments are not touched; Modo is the only member set, through the base view
 * model's injector.
 */
package ru.talvitix.android.presentation.sleepdevicesinfo;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDevicesInfoViewModel_MembersInjector implements MembersInjector<SleepDevicesInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public SleepDevicesInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SleepDevicesInfoViewModel> create(Provider<Modo> modoProvider) {
    return new SleepDevicesInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SleepDevicesInfoViewModel instance) {
    // Asks the provider again on each call.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
