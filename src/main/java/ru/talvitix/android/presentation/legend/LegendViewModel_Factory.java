/*
 * Creates LegendViewModel instances from LegendScreenParams: get reads the params provider, passes
 * the value to the constructor, then assigns Modo through the base view model injector, building a
 * fresh view model per call.
 */
package ru.talvitix.android.presentation.legend;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class LegendViewModel_Factory implements Factory<LegendViewModel> {
  private final Provider<LegendScreenParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public LegendViewModel_Factory(Provider<LegendScreenParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public LegendViewModel get() {
    // Params are read on each get, so the view model holds the provider's value at the moment it
    // is built, before Modo is attached.
    LegendViewModel instance = newInstance(paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static LegendViewModel_Factory create(Provider<LegendScreenParams> paramsProvider,
      Provider<Modo> modoProvider) {
    return new LegendViewModel_Factory(paramsProvider, modoProvider);
  }

  public static LegendViewModel newInstance(LegendScreenParams params) {
    return new LegendViewModel(params);
  }
}
