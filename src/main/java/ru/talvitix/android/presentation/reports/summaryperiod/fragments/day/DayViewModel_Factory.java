/*
 * Builds DayViewModel instances from a provider of restored DayState and a provider of Modo. Each
 * get() first constructs the view model through newInstance, then sets Modo through the shared
 * BaseViewModel_MembersInjector step, so the constructor always runs before Modo is set.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.day;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DayViewModel_Factory implements Factory<DayViewModel> {
  private final Provider<DayState> restoredStateProvider;

  private final Provider<Modo> modoProvider;

  public DayViewModel_Factory(Provider<DayState> restoredStateProvider,
      Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DayViewModel get() {
    // Both providers are queried on every get() call, not when the factory is built, so two get()
    // calls ask each provider twice.
    DayViewModel instance = newInstance(restoredStateProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DayViewModel_Factory create(Provider<DayState> restoredStateProvider,
      Provider<Modo> modoProvider) {
    return new DayViewModel_Factory(restoredStateProvider, modoProvider);
  }

  /**
   * Runs only the constructor; the returned instance has no Modo until injectModo or
   * DayViewModel_MembersInjector is applied to it.
   */
  public static DayViewModel newInstance(DayState restoredState) {
    return new DayViewModel(restoredState);
  }
}
