/*
 * Builds SummaryViewModel objects for Dagger. get() takes ReportsScreenParams from paramsProvider
 * and constructs the view model through newInstance. It then passes the view model with a Modo
 * from modoProvider to BaseViewModel_MembersInjector.injectModo.
 */
package ru.talvitix.android.presentation.reports;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<ReportsScreenParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public SummaryViewModel_Factory(Provider<ReportsScreenParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SummaryViewModel get() {
    SummaryViewModel instance = newInstance(paramsProvider.get());
    // Follows construction, so the constructor runs before the Modo is injected.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SummaryViewModel_Factory create(Provider<ReportsScreenParams> paramsProvider,
      Provider<Modo> modoProvider) {
    return new SummaryViewModel_Factory(paramsProvider, modoProvider);
  }

  /**
   * Leaves out Modo injection, which get() applies after calling this.
   */
  public static SummaryViewModel newInstance(ReportsScreenParams params) {
    return new SummaryViewModel(params);
  }
}
