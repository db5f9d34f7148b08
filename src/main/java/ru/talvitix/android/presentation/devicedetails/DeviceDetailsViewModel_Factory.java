/*
 * Creates DeviceDetailsViewModel instances from ten stored providers: nine feed the constructor
 * and the tenth supplies Modo afterwards. Because the factory holds providers rather than values,
 * building it resolves nothing; every get call asks each provider again and constructs a new view
 * model. The sequence is fixed: fetch the nine constructor dependencies, call newInstance, then
 * hand Modo to BaseViewModel_MembersInjector. create does the same as the public constructor, and
 * newInstance is the path that bypasses providers entirely.
 */
package ru.talvitix.android.presentation.devicedetails;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class DeviceDetailsViewModel_Factory implements Factory<DeviceDetailsViewModel> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Unlike in the connect-success factory, the screen parameters come eighth here, matching this
   * view model's constructor order.
   */
  private final Provider<DeviceDetailsFragmentParams> paramsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Modo> modoProvider;

  public DeviceDetailsViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<DeviceDetailsFragmentParams> paramsProvider,
      Provider<Analytics> analyticsProvider, Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.paramsProvider = paramsProvider;
    this.analyticsProvider = analyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DeviceDetailsViewModel get() {
    // Arguments are evaluated left to right, so deviceInteractor is requested first and analytics
    // last; a throwing provider aborts before construction and leaves no partial object.
    DeviceDetailsViewModel instance = newInstance(deviceInteractorProvider.get(), pillowInteractorProvider.get(), sleepDotInteractorProvider.get(), mattressInteractorProvider.get(), ergomotionInteractorProvider.get(), userInteractorProvider.get(), prefsProvider.get(), paramsProvider.get(), analyticsProvider.get());
    // Modo is set only after the constructor has returned, so nothing run during construction can
    // see it; if this step throws, the new instance is dropped.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers as the constructor, in the same order; it stores them and does
   * not call any of them.
   */
  public static DeviceDetailsViewModel_Factory create(
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<DeviceDetailsFragmentParams> paramsProvider,
      Provider<Analytics> analyticsProvider, Provider<Modo> modoProvider) {
    return new DeviceDetailsViewModel_Factory(deviceInteractorProvider, pillowInteractorProvider, sleepDotInteractorProvider, mattressInteractorProvider, ergomotionInteractorProvider, userInteractorProvider, prefsProvider, paramsProvider, analyticsProvider, modoProvider);
  }

  /**
   * Takes the nine plain values in constructor order and returns a view model without Modo, so a
   * caller going through here alone must inject Modo separately, for example with
   * DeviceDetailsViewModel_MembersInjector.
   */
  public static DeviceDetailsViewModel newInstance(DeviceInteractor deviceInteractor,
      PillowInteractor pillowInteractor, SleepDotInteractor sleepDotInteractor,
      MattressInteractor mattressInteractor, ErgomotionInteractor ergomotionInteractor,
      UserInteractor userInteractor, Prefs prefs, DeviceDetailsFragmentParams params,
      Analytics analytics) {
    return new DeviceDetailsViewModel(deviceInteractor, pillowInteractor, sleepDotInteractor, mattressInteractor, ergomotionInteractor, userInteractor, prefs, params, analytics);
  }
}
