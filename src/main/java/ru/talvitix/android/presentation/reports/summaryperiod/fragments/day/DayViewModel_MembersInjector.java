/*
 * Sets Modo on a DayViewModel that already exists, using the same
 * BaseViewModel_MembersInjector.injectModo step that DayViewModel_Factory.get() applies right
 * after construction.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.day;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DayViewModel_MembersInjector implements MembersInjector<DayViewModel> {
  private final Provider<Modo> modoProvider;

  public DayViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DayViewModel> create(Provider<Modo> modoProvider) {
    return new DayViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DayViewModel instance) {
    // Modo is read from the provider on each call, so injecting the same instance twice asks the
    // provider twice.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
