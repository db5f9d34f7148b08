/*
 * Injects members into a ReportsDemoViewModel that already exists. injectMembers fetches a Modo
 * from the stored provider on every call and passes it, with the instance, to
 * BaseViewModel_MembersInjector.injectModo, as the factory does after construction.
 */
package ru.talvitix.android.presentation.reports;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ReportsDemoViewModel_MembersInjector implements MembersInjector<ReportsDemoViewModel> {
  private final Provider<Modo> modoProvider;

  public ReportsDemoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ReportsDemoViewModel> create(Provider<Modo> modoProvider) {
    return new ReportsDemoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ReportsDemoViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
