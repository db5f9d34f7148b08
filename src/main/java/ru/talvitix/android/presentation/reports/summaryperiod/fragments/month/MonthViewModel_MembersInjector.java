/*
 * Sets Modo on a MonthViewModel that already exists, repeating only the injectModo step that
 * MonthViewModel_Factory.get() performs after construction.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.month;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class MonthViewModel_MembersInjector implements MembersInjector<MonthViewModel> {
  private final Provider<Modo> modoProvider;

  public MonthViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MonthViewModel> create(Provider<Modo> modoProvider) {
    return new MonthViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MonthViewModel instance) {
    // The provider is queried on every call, so each injection may receive whatever Modo the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
