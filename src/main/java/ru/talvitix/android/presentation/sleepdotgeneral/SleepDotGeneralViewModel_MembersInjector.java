/*
 * Sets the Modo member on a SleepDotGeneralViewModel created elsewhere. The params and interactors
 * are constructor-only and are not handled here; Modo is the only member set, through the base
 * view model's injector.
 */
package ru.talvitix.android.presentation.sleepdotgeneral;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDotGeneralViewModel_MembersInjector implements MembersInjector<SleepDotGeneralViewModel> {
  private final Provider<Modo> modoProvider;

  public SleepDotGeneralViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SleepDotGeneralViewModel> create(Provider<Modo> modoProvider) {
    return new SleepDotGeneralViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SleepDotGeneralViewModel instance) {
    // Asks the provider again on each call.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
