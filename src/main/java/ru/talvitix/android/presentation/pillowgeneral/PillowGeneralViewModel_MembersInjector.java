/*
 * Sets Modo on an existing PillowGeneralViewModel by calling BaseViewModel_MembersInjector with
 * the value read from the stored provider. It repeats the post-construction step of
 * PillowGeneralViewModel_Factory for instances created some other way.
 */
package ru.talvitix.android.presentation.pillowgeneral;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PillowGeneralViewModel_MembersInjector implements MembersInjector<PillowGeneralViewModel> {
  private final Provider<Modo> modoProvider;

  public PillowGeneralViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<PillowGeneralViewModel> create(Provider<Modo> modoProvider) {
    return new PillowGeneralViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(PillowGeneralViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
