/*
 * Fills in only the Modo member of an AutoMonitoringTimeViewModel that has already been
 * constructed, taking a new value from the provider on every injectMembers call.
 */
package ru.talvitix.android.presentation.automonitoringtime;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AutoMonitoringTimeViewModel_MembersInjector implements MembersInjector<AutoMonitoringTimeViewModel> {
  private final Provider<Modo> modoProvider;

  public AutoMonitoringTimeViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<AutoMonitoringTimeViewModel> create(Provider<Modo> modoProvider) {
    return new AutoMonitoringTimeViewModel_MembersInjector(modoProvider);
  }

  /**
   * Forwards to the base view model injector, so Modo is handled the same way for all view models
   * shown.
   */
  @Override
  public void injectMembers(AutoMonitoringTimeViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
