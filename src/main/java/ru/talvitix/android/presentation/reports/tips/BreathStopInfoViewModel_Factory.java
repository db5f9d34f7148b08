/*
 * Builds a BreathStopInfoViewModel on request in two steps: the no-argument constructor runs
 * first, then the Modo member of the base view model is set from the provider, so the constructor
 * cannot use Modo.
 */
package ru.talvitix.android.presentation.reports.tips;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class BreathStopInfoViewModel_Factory implements Factory<BreathStopInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public BreathStopInfoViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public BreathStopInfoViewModel get() {
    // Modo is requested from its provider on every get call, after construction.
    BreathStopInfoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static BreathStopInfoViewModel_Factory create(Provider<Modo> modoProvider) {
    return new BreathStopInfoViewModel_Factory(modoProvider);
  }

  public static BreathStopInfoViewModel newInstance() {
    return new BreathStopInfoViewModel();
  }
}
