/*
 * Sets Modo on a WeekViewModel that already exists, using the same injectModo call that
 * WeekViewModel_Factory.get() makes after construction.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.week;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class WeekViewModel_MembersInjector implements MembersInjector<WeekViewModel> {
  private final Provider<Modo> modoProvider;

  public WeekViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<WeekViewModel> create(Provider<Modo> modoProvider) {
    return new WeekViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(WeekViewModel instance) {
    // Asks the provider on every call, so injecting one instance twice queries the provider twice.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
