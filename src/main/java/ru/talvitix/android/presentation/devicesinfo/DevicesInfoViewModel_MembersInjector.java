/*
 * Injects Modo into an existing DevicesInfoViewModel, the same step the factory's get() performs
 * after construction. The Modo comes from the provider passed to create or the constructor,
 * fetched once per injectMembers call.
 */
package ru.talvitix.android.presentation.devicesinfo;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DevicesInfoViewModel_MembersInjector implements MembersInjector<DevicesInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public DevicesInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DevicesInfoViewModel> create(Provider<Modo> modoProvider) {
    return new DevicesInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DevicesInfoViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
