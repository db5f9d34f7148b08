/*
 * Sets Modo on an existing SixMonthViewModel, applying the same injectModo step that
 * SixMonthViewModel_Factory.get() uses once the constructor has returned.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SixMonthViewModel_MembersInjector implements MembersInjector<SixMonthViewModel> {
  private final Provider<Modo> modoProvider;

  public SixMonthViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SixMonthViewModel> create(Provider<Modo> modoProvider) {
    return new SixMonthViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SixMonthViewModel instance) {
    // Calls the provider anew for every injection, so repeated injection of one instance queries
    // it repeatedly.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
