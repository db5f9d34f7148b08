/*
 * Builds PillowTroubleshootingViewModel instances by passing the screen params to the constructor
 * and then handing over the Modo through BaseViewModel_MembersInjector. The factory keeps only the
 * two providers, so each get() call reads a value from each of them anew.
 */
package ru.talvitix.android.presentation.pillowtroubleshooting;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PillowTroubleshootingViewModel_Factory implements Factory<PillowTroubleshootingViewModel> {
  private final Provider<PillowTroubleshootingScreenParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public PillowTroubleshootingViewModel_Factory(
      Provider<PillowTroubleshootingScreenParams> paramsProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public PillowTroubleshootingViewModel get() {
    // Construction has to come first because injectModo needs an existing instance, so the Modo is
    // not yet set while the constructor runs.
    PillowTroubleshootingViewModel instance = newInstance(paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static PillowTroubleshootingViewModel_Factory create(
      Provider<PillowTroubleshootingScreenParams> paramsProvider, Provider<Modo> modoProvider) {
    return new PillowTroubleshootingViewModel_Factory(paramsProvider, modoProvider);
  }

  /**
   * This static route skips the Modo step, so a caller that uses it must inject the Modo itself.
   */
  public static PillowTroubleshootingViewModel newInstance(PillowTroubleshootingScreenParams params) {
    return new PillowTroubleshootingViewModel(params);
  }
}
