/*
 * Creates MattressLegendViewModel objects for Dagger's Factory interface. The no-argument
 * constructor runs first, then get() pulls a Modo from the provider and hands it to
 * BaseViewModel_MembersInjector.injectModo. create and the public constructor produce the same
 * factory.
 */
package ru.talvitix.android.presentation.mattresslegend;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MattressLegendViewModel_Factory implements Factory<MattressLegendViewModel> {
  private final Provider<Modo> modoProvider;

  public MattressLegendViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public MattressLegendViewModel get() {
    MattressLegendViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MattressLegendViewModel_Factory create(Provider<Modo> modoProvider) {
    return new MattressLegendViewModel_Factory(modoProvider);
  }

  /**
   * Skips the Modo step, so a caller using this alone gets an instance without it.
   */
  public static MattressLegendViewModel newInstance() {
    return new MattressLegendViewModel();
  }
}
