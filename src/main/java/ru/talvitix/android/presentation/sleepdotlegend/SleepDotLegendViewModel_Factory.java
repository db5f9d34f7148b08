/*
 * Builds SleepDotLegendViewModel instances on request: get() takes the screen params from the
 * first provider and passes them to the constructor. It then hands the new view model the Modo
 * from the second provider through the shared BaseViewModel injector. Construction always comes
 * first, so Modo is not yet set by this path while the constructor runs.
 */
package ru.talvitix.android.presentation.sleepdotlegend;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDotLegendViewModel_Factory implements Factory<SleepDotLegendViewModel> {
  private final Provider<SleepDotLegendFragmentParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public SleepDotLegendViewModel_Factory(Provider<SleepDotLegendFragmentParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SleepDotLegendViewModel get() {
    // Each get() call asks the provider again, so the params are whatever it returns at that
    // moment.
    SleepDotLegendViewModel instance = newInstance(paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SleepDotLegendViewModel_Factory create(
      Provider<SleepDotLegendFragmentParams> paramsProvider, Provider<Modo> modoProvider) {
    return new SleepDotLegendViewModel_Factory(paramsProvider, modoProvider);
  }

  /**
   * Only constructs the view model and sets no Modo; a direct caller must inject Modo afterwards,
   * as get() does.
   */
  public static SleepDotLegendViewModel newInstance(SleepDotLegendFragmentParams params) {
    return new SleepDotLegendViewModel(params);
  }
}
