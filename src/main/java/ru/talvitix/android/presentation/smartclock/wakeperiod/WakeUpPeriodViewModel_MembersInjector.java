/*
 * Sets the Modo navigator on a WakeUpPeriodViewModel built elsewhere, using the base view model
 * injector; screen parameters are left as they are.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class WakeUpPeriodViewModel_MembersInjector implements MembersInjector<WakeUpPeriodViewModel> {
  private final Provider<Modo> modoProvider;

  public WakeUpPeriodViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<WakeUpPeriodViewModel> create(Provider<Modo> modoProvider) {
    return new WakeUpPeriodViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(WakeUpPeriodViewModel instance) {
    // One provider lookup per call; nothing else on the instance changes.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
