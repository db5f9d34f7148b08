/*
 * Builds a ManuallyConnectViewModel from eight constructor dependencies and then sets Modo on it,
 * with every dependency supplied by a javax.inject provider stored in the factory. A call to get
 * resolves the providers in field order, constructs the view model through newInstance and
 * finishes with BaseViewModel_MembersInjector, the same two-step path the main feature factory
 * uses. The fragment parameters come through a provider like any other dependency, so their value
 * is whatever the graph binds at the moment get runs.
 */
package ru.talvitix.android.presentation.manuallyconnect;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class ManuallyConnectViewModel_Factory implements Factory<ManuallyConnectViewModel> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ManuallyConnectFragmentParams> paramsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Read only in get after construction and never passed to the view model's constructor.
   */
  private final Provider<Modo> modoProvider;

  public ManuallyConnectViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ManuallyConnectFragmentParams> paramsProvider,
      Provider<Analytics> analyticsProvider, Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.analyticsProvider = analyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ManuallyConnectViewModel get() {
    // Eight of the nine providers are resolved here, left to right in parameter order. Each get
    // call builds a new view model, and whether the dependencies themselves are new or shared is
    // decided by their bindings.
    ManuallyConnectViewModel instance = newInstance(deviceInteractorProvider.get(), pillowInteractorProvider.get(), sleepDotInteractorProvider.get(), ergomotionInteractorProvider.get(), mattressInteractorProvider.get(), userInteractorProvider.get(), paramsProvider.get(), analyticsProvider.get());
    // Runs after construction because Modo is set on the existing object, so the view model cannot
    // use it in its constructor.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not resolved, until get is
   * called.
   */
  public static ManuallyConnectViewModel_Factory create(
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ManuallyConnectFragmentParams> paramsProvider,
      Provider<Analytics> analyticsProvider, Provider<Modo> modoProvider) {
    return new ManuallyConnectViewModel_Factory(deviceInteractorProvider, pillowInteractorProvider, sleepDotInteractorProvider, ergomotionInteractorProvider, mattressInteractorProvider, userInteractorProvider, paramsProvider, analyticsProvider, modoProvider);
  }

  /**
   * Builds the view model from ready-made objects without using any provider. The result has no
   * Modo until a caller injects it, as get does on the line after calling this.
   */
  public static ManuallyConnectViewModel newInstance(DeviceInteractor deviceInteractor,
      PillowInteractor pillowInteractor, SleepDotInteractor sleepDotInteractor,
      ErgomotionInteractor ergomotionInteractor, MattressInteractor mattressInteractor,
      UserInteractor userInteractor, ManuallyConnectFragmentParams params,
      Analytics analytics) {
    return new ManuallyConnectViewModel(deviceInteractor, pillowInteractor, sleepDotInteractor, ergomotionInteractor, mattressInteractor, userInteractor, params, analytics);
  }
}
