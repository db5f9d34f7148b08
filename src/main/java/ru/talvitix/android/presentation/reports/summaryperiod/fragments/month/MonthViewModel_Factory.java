/*
 * Builds MonthViewModel instances from seven providers. Six feed the constructor: restored
 * MonthState, ReportsScreenParams, the reports, device and user interactors, and Prefs. The
 * seventh supplies Modo, which is set only after construction. The factory holds providers rather
 * than values, so nothing is resolved until get() runs. create() and the public constructor build
 * the same factory; newInstance() performs construction alone and leaves Modo unset.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.month;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.reports.ReportsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;

public final class MonthViewModel_Factory implements Factory<MonthViewModel> {
  private final Provider<MonthState> restoredStateProvider;

  private final Provider<ReportsScreenParams> paramsProvider;

  private final Provider<ReportsInteractor> reportsInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  /**
   * Only stores the providers; none of them is called here, so creating the factory does not
   * resolve any dependency.
   */
  public MonthViewModel_Factory(Provider<MonthState> restoredStateProvider,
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
  public MonthViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // restored state first and Prefs last. If any of them throws, no view model is built and Modo
    // is never requested.
    MonthViewModel instance = newInstance(restoredStateProvider.get(), paramsProvider.get(), reportsInteractorProvider.get(), deviceInteractorProvider.get(), userInteractorProvider.get(), prefsProvider.get());
    // Modo is set after the constructor has returned, so it is not yet available while the
    // MonthViewModel constructor runs.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MonthViewModel_Factory create(Provider<MonthState> restoredStateProvider,
      Provider<ReportsScreenParams> paramsProvider,
      Provider<ReportsInteractor> reportsInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new MonthViewModel_Factory(restoredStateProvider, paramsProvider, reportsInteractorProvider, deviceInteractorProvider, userInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * Does not inject Modo; the returned view model has none until MonthViewModel_MembersInjector or
   * injectModo is applied.
   */
  public static MonthViewModel newInstance(MonthState restoredState,
      ReportsScreenParams params, ReportsInteractor reportsInteractor,
      DeviceInteractor deviceInteractor, UserInteractor userInteractor, Prefs prefs) {
    return new MonthViewModel(restoredState, params, reportsInteractor, deviceInteractor, userInteractor, prefs);
  }
}
