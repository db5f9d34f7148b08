/*
 * Sets the Modo member on a BreathStopInfoViewModel that already exists, so it serves instances
 * not built through the factory. Modo is the only member set, and it is set through the base view
 * model's injector.
 */
package ru.talvitix.android.presentation.reports.tips;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class BreathStopInfoViewModel_MembersInjector implements MembersInjector<BreathStopInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public BreathStopInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<BreathStopInfoViewModel> create(Provider<Modo> modoProvider) {
    return new BreathStopInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(BreathStopInfoViewModel instance) {
    // Asks the provider again on each call.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
