/*
 * Produces DevicesListViewModel instances from nine stored providers, eight of which feed the
 * constructor while the last supplies Modo. The providers stay untouched until get, which fetches
 * the eight constructor values, calls newInstance, and only then passes Modo to
 * BaseViewModel_MembersInjector. Of the three factories here, this is the one that takes a
 * DeviceRepository beside DeviceInteractor, and it takes no screen parameters or Analytics.
 */
package ru.talvitix.android.presentation.devicelist;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DevicesListViewModel_Factory implements Factory<DevicesListViewModel> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  /**
   * The repository is handed to the view model alongside the interactors and is fetched on each
   * get like the rest.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * This provider is read only after construction, so the Modo it returns never takes part in the
   * constructor call.
   */
  private final Provider<Modo> modoProvider;

  public DevicesListViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DevicesListViewModel get() {
    // Left-to-right evaluation queries deviceInteractor first and prefs last; every call builds a
    // separate view model and queries all eight providers again.
    DevicesListViewModel instance = newInstance(deviceInteractorProvider.get(), deviceRepositoryProvider.get(), pillowInteractorProvider.get(), sleepDotInteractorProvider.get(), mattressInteractorProvider.get(), ergomotionInteractorProvider.get(), userInteractorProvider.get(), prefsProvider.get());
    // This step waits until the constructor has finished, so construction logic in the view model
    // must not expect Modo; a failure here discards the just-built instance.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor, taking the same nine providers in the same order
   * without invoking any of them.
   */
  public static DevicesListViewModel_Factory create(
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new DevicesListViewModel_Factory(deviceInteractorProvider, deviceRepositoryProvider, pillowInteractorProvider, sleepDotInteractorProvider, mattressInteractorProvider, ergomotionInteractorProvider, userInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * Builds the view model directly from eight plain values; the result carries no Modo, which a
   * caller must add, for instance through DevicesListViewModel_MembersInjector.
   */
  public static DevicesListViewModel newInstance(DeviceInteractor deviceInteractor,
      DeviceRepository deviceRepository, PillowInteractor pillowInteractor,
      SleepDotInteractor sleepDotInteractor, MattressInteractor mattressInteractor,
      ErgomotionInteractor ergomotionInteractor, UserInteractor userInteractor, Prefs prefs) {
    return new DevicesListViewModel(deviceInteractor, deviceRepository, pillowInteractor, sleepDotInteractor, mattressInteractor, ergomotionInteractor, userInteractor, prefs);
  }
}
