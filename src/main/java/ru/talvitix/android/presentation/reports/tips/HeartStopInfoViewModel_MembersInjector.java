/*
 * Sets the Modo member on a HeartStopInfoViewModel that was created elsewhere. Modo is the only
 * member set here, and it goes through the base view model's injector, just as the factory's get
 * does.
 */
package ru.talvitix.android.presentation.reports.tips;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class HeartStopInfoViewModel_MembersInjector implements MembersInjector<HeartStopInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public HeartStopInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<HeartStopInfoViewModel> create(Provider<Modo> modoProvider) {
    return new HeartStopInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(HeartStopInfoViewModel instance) {
    // Asks the provider again on each call.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
