/*
 * Sets Modo on an existing SleepDotMonitoringViewModel, for instances not built through the
 * factory's get(). injectMembers sets only Modo, through the same BaseViewModel helper the factory
 * uses. None of the six constructor dependencies are touched here.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDotMonitoringViewModel_MembersInjector implements MembersInjector<SleepDotMonitoringViewModel> {
  private final Provider<Modo> modoProvider;

  public SleepDotMonitoringViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SleepDotMonitoringViewModel> create(Provider<Modo> modoProvider) {
    return new SleepDotMonitoringViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SleepDotMonitoringViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
