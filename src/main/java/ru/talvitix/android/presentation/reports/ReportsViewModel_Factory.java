/*
 * Builds ReportsViewModel objects for Dagger from eight providers. get() queries the device,
 * pillow, mattress, sleep dot, user and recommendations interactor providers and then the Prefs
 * provider, in that order. It constructs the view model through newInstance and then passes it
 * with a Modo to BaseViewModel_MembersInjector.injectModo. Seven providers feed the constructor,
 * and only the Modo is applied afterwards. create and the public constructor wire the same
 * providers, which stay fixed for the factory's lifetime.
 */
package ru.talvitix.android.presentation.reports;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RecommendationsInteractor> recommendationsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Not among newInstance's parameters; its value reaches the view model only through injectModo
   * in get().
   */
  private final Provider<Modo> modoProvider;

  public ReportsViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RecommendationsInteractor> recommendationsInteractorProvider,
      Provider<Prefs> prefsProvider, Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.recommendationsInteractorProvider = recommendationsInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. A provider that throws stops construction before later providers are queried and
    // before the Modo is injected.
    ReportsViewModel instance = newInstance(deviceInteractorProvider.get(), pillowInteractorProvider.get(), mattressInteractorProvider.get(), sleepDotInteractorProvider.get(), userInteractorProvider.get(), recommendationsInteractorProvider.get(), prefsProvider.get());
    // Runs only after the constructor returns, so the Modo is not yet injected while
    // ReportsViewModel's constructor executes.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static ReportsViewModel_Factory create(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RecommendationsInteractor> recommendationsInteractorProvider,
      Provider<Prefs> prefsProvider, Provider<Modo> modoProvider) {
    return new ReportsViewModel_Factory(deviceInteractorProvider, pillowInteractorProvider, mattressInteractorProvider, sleepDotInteractorProvider, userInteractorProvider, recommendationsInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * Builds the view model from dependencies already resolved and applies no Modo injection; code
   * that calls this outside get() must run injectModo itself.
   */
  public static ReportsViewModel newInstance(DeviceInteractor deviceInteractor,
      PillowInteractor pillowInteractor, MattressInteractor mattressInteractor,
      SleepDotInteractor sleepDotInteractor, UserInteractor userInteractor,
      RecommendationsInteractor recommendationsInteractor, Prefs prefs) {
    return new ReportsViewModel(deviceInteractor, pillowInteractor, mattressInteractor, sleepDotInteractor, userInteractor, recommendationsInteractor, prefs);
  }
}
