/*
 * Sets only the Modo member on a PillowTroubleshootingViewModel that already exists, leaving the
 * constructor arguments untouched.
 */
package ru.talvitix.android.presentation.pillowtroubleshooting;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PillowTroubleshootingViewModel_MembersInjector implements MembersInjector<PillowTroubleshootingViewModel> {
  private final Provider<Modo> modoProvider;

  public PillowTroubleshootingViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<PillowTroubleshootingViewModel> create(Provider<Modo> modoProvider) {
    return new PillowTroubleshootingViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(PillowTroubleshootingViewModel instance) {
    // modoProvider.get() runs once per injection, so repeated calls can hand over different Modo
    // objects unless the provider is scoped.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
