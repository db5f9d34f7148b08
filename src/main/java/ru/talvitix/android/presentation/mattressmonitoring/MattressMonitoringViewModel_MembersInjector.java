/*
 * Supplies a Modo to an already constructed MattressMonitoringViewModel, for Dagger's
 * MembersInjector interface. injectMembers fetches one value from the stored provider per call and
 * passes it to BaseViewModel_MembersInjector.injectModo. It leaves the five constructor
 * dependencies untouched.
 */
package ru.talvitix.android.presentation.mattressmonitoring;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MattressMonitoringViewModel_MembersInjector
    implements MembersInjector<MattressMonitoringViewModel> {
  private final Provider<Modo> modoProvider;

  public MattressMonitoringViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MattressMonitoringViewModel> create(Provider<Modo> modoProvider) {
    return new MattressMonitoringViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MattressMonitoringViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
