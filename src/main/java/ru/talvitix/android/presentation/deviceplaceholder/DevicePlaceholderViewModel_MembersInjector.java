/*
 * Sets Modo on a DevicePlaceholderViewModel that already exists, repeating the step the factory's
 * get() performs after construction. create wraps a Modo provider, and each injectMembers call
 * fetches a Modo from it.
 */
package ru.talvitix.android.presentation.deviceplaceholder;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DevicePlaceholderViewModel_MembersInjector implements MembersInjector<DevicePlaceholderViewModel> {
  private final Provider<Modo> modoProvider;

  public DevicePlaceholderViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DevicePlaceholderViewModel> create(Provider<Modo> modoProvider) {
    return new DevicePlaceholderViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DevicePlaceholderViewModel instance) {
    // Makes one provider lookup per call, so each instance gets whatever the provider returns at
    // that moment.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
