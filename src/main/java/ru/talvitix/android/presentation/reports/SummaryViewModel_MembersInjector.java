/*
 * Injects members into a SummaryViewModel that already exists. injectMembers fetches a Modo from
 * the stored provider on each call and hands it, with the instance, to
 * BaseViewModel_MembersInjector.injectModo, the same step the factory takes after construction.
 */
package ru.talvitix.android.presentation.reports;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SummaryViewModel_MembersInjector implements MembersInjector<SummaryViewModel> {
  private final Provider<Modo> modoProvider;

  public SummaryViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SummaryViewModel> create(Provider<Modo> modoProvider) {
    return new SummaryViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SummaryViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
