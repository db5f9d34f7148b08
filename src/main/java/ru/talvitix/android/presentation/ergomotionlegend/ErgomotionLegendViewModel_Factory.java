/*
 * Creates ErgomotionLegendViewModel instances on demand: get builds one with the no-argument
 * constructor and then hands it the Modo from the provider through the shared base view model
 * injector.
 */
package ru.talvitix.android.presentation.ergomotionlegend;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ErgomotionLegendViewModel_Factory implements Factory<ErgomotionLegendViewModel> {
  private final Provider<Modo> modoProvider;

  public ErgomotionLegendViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public ErgomotionLegendViewModel get() {
    ErgomotionLegendViewModel instance = newInstance();
    // Modo is set only after the constructor returns, so the constructor must not rely on it.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static ErgomotionLegendViewModel_Factory create(Provider<Modo> modoProvider) {
    return new ErgomotionLegendViewModel_Factory(modoProvider);
  }

  public static ErgomotionLegendViewModel newInstance() {
    return new ErgomotionLegendViewModel();
  }
}
