/*
 * Assembles an AutoConnectViewModel when the injection graph asks for one. The constructor only
 * stores one Provider per dependency. Each call to get() resolves them, passes eight of the values
 * to the view model constructor through newInstance, and then sets the Modo member through
 * BaseViewModel_MembersInjector. Because Modo is set only after the constructor returns, the view
 * model's constructor cannot rely on Modo when it is built this way.
 */
package ru.talvitix.android.presentation.autoconnect;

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

public final class AutoConnectViewModel_Factory implements Factory<AutoConnectViewModel> {
  private final Provider<AutoConnectScreenParams> paramsProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Modo is never passed to the constructor; it is used only for the member injection step in
   * get().
   */
  private final Provider<Modo> modoProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public AutoConnectViewModel_Factory(Provider<AutoConnectScreenParams> paramsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AutoConnectViewModel get() {
    // Every call to get() calls each provider once, in the constructor's parameter order, and
    // builds a new view model. Whether the interactors are shared between view models depends on
    // how each provider is scoped.
    AutoConnectViewModel instance = newInstance(paramsProvider.get(), deviceInteractorProvider.get(), pillowInteractorProvider.get(), mattressInteractorProvider.get(), sleepDotInteractorProvider.get(), ergomotionInteractorProvider.get(), userInteractorProvider.get(), analyticsProvider.get());
    // Member injection has to follow construction because it writes into an existing instance.
    // Skipping it would return a view model whose Modo was never set by this factory.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static entry point for the graph to wire the factory from providers. It only delegates to the
   * constructor.
   */
  public static AutoConnectViewModel_Factory create(
      Provider<AutoConnectScreenParams> paramsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<Modo> modoProvider) {
    return new AutoConnectViewModel_Factory(paramsProvider, deviceInteractorProvider, pillowInteractorProvider, mattressInteractorProvider, sleepDotInteractorProvider, ergomotionInteractorProvider, userInteractorProvider, analyticsProvider, modoProvider);
  }

  /**
   * Builds the view model from values that are already resolved but leaves Modo unset. Only get()
   * adds Modo afterward, so a direct caller has to inject it separately.
   */
  public static AutoConnectViewModel newInstance(AutoConnectScreenParams params,
      DeviceInteractor deviceInteractor, PillowInteractor pillowInteractor,
      MattressInteractor mattressInteractor, SleepDotInteractor sleepDotInteractor,
      ErgomotionInteractor ergomotionInteractor, UserInteractor userInteractor,
      Analytics analytics) {
    return new AutoConnectViewModel(params, deviceInteractor, pillowInteractor, mattressInteractor, sleepDotInteractor, ergomotionInteractor, userInteractor, analytics);
  }
}
