/*
 * Injects Modo into a ManuallyConnectViewModel built elsewhere, repeating only the second step of
 * ManuallyConnectViewModel_Factory.get and never constructing the view model.
 */
package ru.talvitix.android.presentation.manuallyconnect;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ManuallyConnectViewModel_MembersInjector implements MembersInjector<ManuallyConnectViewModel> {
  private final Provider<Modo> modoProvider;

  public ManuallyConnectViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ManuallyConnectViewModel> create(Provider<Modo> modoProvider) {
    return new ManuallyConnectViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ManuallyConnectViewModel instance) {
    // Asks the provider for Modo at each injection instead of keeping one from construction.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
