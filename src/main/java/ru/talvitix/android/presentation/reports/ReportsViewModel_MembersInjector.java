/*
 * Injects members into a ReportsViewModel that already exists. injectMembers pulls a Modo from the
 * stored provider on each call and passes it, with the instance, to
 * BaseViewModel_MembersInjector.injectModo, mirroring the factory's post-construction step.
 */
package ru.talvitix.android.presentation.reports;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ReportsViewModel_MembersInjector implements MembersInjector<ReportsViewModel> {
  private final Provider<Modo> modoProvider;

  public ReportsViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ReportsViewModel> create(Provider<Modo> modoProvider) {
    return new ReportsViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ReportsViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
