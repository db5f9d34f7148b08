/*
 * Builds a HeartStopInfoViewModel on request in two steps: the no-argument constructor runs first,
 * then the base view model's Modo member is set from the provider, so Modo is not yet available
 * inside the constructor.
 */
package ru.talvitix.android.presentation.reports.tips;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class HeartStopInfoViewModel_Factory implements Factory<HeartStopInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public HeartStopInfoViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public HeartStopInfoViewModel get() {
    // Modo is requested from its provider on every get call, after construction.
    HeartStopInfoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static HeartStopInfoViewModel_Factory create(Provider<Modo> modoProvider) {
    return new HeartStopInfoViewModel_Factory(modoProvider);
  }

  public static HeartStopInfoViewModel newInstance() {
    return new HeartStopInfoViewModel();
  }
}
