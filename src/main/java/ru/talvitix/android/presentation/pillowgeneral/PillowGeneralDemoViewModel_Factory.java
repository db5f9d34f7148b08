/*
 * Builds PillowGeneralDemoViewModel objects from screen parameters. Each get() reads
 * PillowGeneralScreenParams from its provider and hands it to the constructor. It then sets Modo
 * through the base-class injector, so the result has both. The static create builds the factory,
 * and newInstance skips the Modo step.
 */
package ru.talvitix.android.presentation.pillowgeneral;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PillowGeneralDemoViewModel_Factory implements Factory<PillowGeneralDemoViewModel> {
  private final Provider<PillowGeneralScreenParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public PillowGeneralDemoViewModel_Factory(Provider<PillowGeneralScreenParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public PillowGeneralDemoViewModel get() {
    PillowGeneralDemoViewModel instance = newInstance(paramsProvider.get());
    // This runs after construction because Modo lives in the base class rather than in the
    // constructor's parameters. Anything the constructor does therefore cannot use navigation.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static PillowGeneralDemoViewModel_Factory create(
      Provider<PillowGeneralScreenParams> paramsProvider, Provider<Modo> modoProvider) {
    return new PillowGeneralDemoViewModel_Factory(paramsProvider, modoProvider);
  }

  public static PillowGeneralDemoViewModel newInstance(PillowGeneralScreenParams params) {
    return new PillowGeneralDemoViewModel(params);
  }
}
