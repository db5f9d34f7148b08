/*
 * Builds an AutoMonitoringTimeViewModel on request. Ten providers are held, one for each
 * dependency. On get(), nine of them are resolved and passed through newInstance to the view model
 * constructor. The tenth, Modo, is then written into the finished instance through
 * BaseViewModel_MembersInjector. The constructor therefore runs before Modo is set, and a view
 * model made by calling newInstance alone has no Modo from this path.
 */
package ru.talvitix.android.presentation.automonitoringtime;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;
import ru.talvitix.android.util.alarm.AlarmUtils;

public final class AutoMonitoringTimeViewModel_Factory implements Factory<AutoMonitoringTimeViewModel> {
  private final Provider<AutoMonitoringTimeFragmentParams> paramsProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AlarmUtils> alarmUtilsProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Kept apart from the constructor arguments because it is applied only after the instance
   * exists.
   */
  private final Provider<Modo> modoProvider;

  /**
   * Stores the providers without resolving any, so building the factory has no side effects on the
   * dependencies themselves.
   */
  public AutoMonitoringTimeViewModel_Factory(
      Provider<AutoMonitoringTimeFragmentParams> paramsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<AlarmUtils> alarmUtilsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.alarmUtilsProvider = alarmUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AutoMonitoringTimeViewModel get() {
    // Arguments are listed in the constructor's exact order: sleep dot comes before mattress here,
    // unlike the auto-connect factory. A reordering that keeps the types distinct would still be
    // caught by type checking. Each get() call creates a new view model and calls every provider
    // once.
    AutoMonitoringTimeViewModel instance = newInstance(paramsProvider.get(), deviceInteractorProvider.get(), pillowInteractorProvider.get(), sleepDotInteractorProvider.get(), mattressInteractorProvider.get(), galvenorAnalyticsProvider.get(), analyticsProvider.get(), alarmUtilsProvider.get(), prefsProvider.get());
    // Runs after construction because injectModo needs an existing instance to write into. Without
    // it, Modo stays unset by this factory.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static wiring entry that only forwards all ten providers to the constructor.
   */
  public static AutoMonitoringTimeViewModel_Factory create(
      Provider<AutoMonitoringTimeFragmentParams> paramsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<AlarmUtils> alarmUtilsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new AutoMonitoringTimeViewModel_Factory(paramsProvider, deviceInteractorProvider, pillowInteractorProvider, sleepDotInteractorProvider, mattressInteractorProvider, galvenorAnalyticsProvider, analyticsProvider, alarmUtilsProvider, prefsProvider, modoProvider);
  }

  /**
   * Takes values that are already resolved and returns the bare view model. The Modo step that
   * get() performs is not done here.
   */
  public static AutoMonitoringTimeViewModel newInstance(AutoMonitoringTimeFragmentParams params,
      DeviceInteractor deviceInteractor, PillowInteractor pillowInteractor,
      SleepDotInteractor sleepDotInteractor, MattressInteractor mattressInteractor,
      GalvenorAnalytics galvenorAnalytics, Analytics analytics, AlarmUtils alarmUtils,
      Prefs prefs) {
    return new AutoMonitoringTimeViewModel(params, deviceInteractor, pillowInteractor, sleepDotInteractor, mattressInteractor, galvenorAnalytics, analytics, alarmUtils, prefs);
  }
}
