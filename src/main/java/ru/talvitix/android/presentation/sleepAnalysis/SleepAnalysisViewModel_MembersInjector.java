/*
 * Sets the Modo member on a SleepAnalysisViewModel built elsewhere. Its five constructor
 * dependencies are not handled here; Modo is the only member set, through the base view model's
 * injector.
 */
package ru.talvitix.android.presentation.sleepAnalysis;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepAnalysisViewModel_MembersInjector implements MembersInjector<SleepAnalysisViewModel> {
  private final Provider<Modo> modoProvider;

  public SleepAnalysisViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SleepAnalysisViewModel> create(Provider<Modo> modoProvider) {
    return new SleepAnalysisViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SleepAnalysisViewModel instance) {
    // Asks the provider again on each call.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
