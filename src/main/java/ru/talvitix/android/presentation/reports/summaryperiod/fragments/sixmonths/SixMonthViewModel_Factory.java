/*
 * Builds SixMonthViewModel instances from seven providers. The restored SixMonthState,
 * ReportsScreenParams, the reports, device and user interactors, and Prefs go to the constructor.
 * Modo is applied afterwards through BaseViewModel_MembersInjector. Dependencies stay unresolved
 * inside the factory until get() is called, and each call resolves them again. newInstance()
 * covers construction only, so an instance made that way lacks Modo.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.reports.ReportsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;

public final class SixMonthViewModel_Factory implements Factory<SixMonthViewModel> {
  private final Provider<SixMonthState> restoredStateProvider;

  private final Provider<ReportsScreenParams> paramsProvider;

  private final Provider<ReportsInteractor> reportsInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  /**
   * Keeps the providers as given and calls none of them, so constructing the factory is cheap and
   * has no effect on the dependencies.
   */
  public SixMonthViewModel_Factory(Provider<SixMonthState> restoredStateProvider,
      Provider<ReportsScreenParams> paramsProvider,
      Provider<ReportsInteractor> reportsInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.paramsProvider = paramsProvider;
    this.reportsInteractorProvider = reportsInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SixMonthViewModel get() {
    // Arguments are evaluated left to right, so the six constructor providers are asked in
    // declared order. A failure in any of them aborts the whole get() before Modo is touched.
    SixMonthViewModel instance = newInstance(restoredStateProvider.get(), paramsProvider.get(), reportsInteractorProvider.get(), deviceInteractorProvider.get(), userInteractorProvider.get(), prefsProvider.get());
    // Runs after construction, so code inside the SixMonthViewModel constructor sees Modo not yet
    // set.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SixMonthViewModel_Factory create(Provider<SixMonthState> restoredStateProvider,
      Provider<ReportsScreenParams> paramsProvider,
      Provider<ReportsInteractor> reportsInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new SixMonthViewModel_Factory(restoredStateProvider, paramsProvider, reportsInteractorProvider, deviceInteractorProvider, userInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * Construction only; apply SixMonthViewModel_MembersInjector or injectModo afterwards to give
   * the returned instance its Modo.
   */
  public static SixMonthViewModel newInstance(SixMonthState restoredState,
      ReportsScreenParams params, ReportsInteractor reportsInteractor,
      DeviceInteractor deviceInteractor, UserInteractor userInteractor, Prefs prefs) {
    return new SixMonthViewModel(restoredState, params, reportsInteractor, deviceInteractor, userInteractor, prefs);
  }
}
