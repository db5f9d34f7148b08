/*
 * Builds a CalendarViewModel from four interactors. The providers are stored at construction and
 * resolved on each get(). Their values go through newInstance to the view model constructor, and
 * Modo is then injected into the result through BaseViewModel_MembersInjector. The calendar view
 * model takes no screen parameters, unlike the other screens here.
 */
package ru.talvitix.android.presentation.calendar;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<SleepDotInteractor> sleepDotInteractorProvider;

  /**
   * Used only after construction, for member injection, and never passed to the view model
   * constructor.
   */
  private final Provider<Modo> modoProvider;

  /**
   * Saves the providers and resolves nothing until get() is called.
   */
  public CalendarViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider, Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.sleepDotInteractorProvider = sleepDotInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Every call produces a new view model and calls each interactor provider once, in constructor
    // order.
    CalendarViewModel instance = newInstance(deviceInteractorProvider.get(), pillowInteractorProvider.get(), mattressInteractorProvider.get(), sleepDotInteractorProvider.get());
    // Must come after construction because it writes Modo into an existing instance. Removing it
    // leaves Modo unset by this factory.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static CalendarViewModel_Factory create(
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<SleepDotInteractor> sleepDotInteractorProvider, Provider<Modo> modoProvider) {
    return new CalendarViewModel_Factory(deviceInteractorProvider, pillowInteractorProvider, mattressInteractorProvider, sleepDotInteractorProvider, modoProvider);
  }

  /**
   * Constructs the bare view model from values that are already resolved. Modo is not set here.
   */
  public static CalendarViewModel newInstance(DeviceInteractor deviceInteractor,
      PillowInteractor pillowInteractor, MattressInteractor mattressInteractor,
      SleepDotInteractor sleepDotInteractor) {
    return new CalendarViewModel(deviceInteractor, pillowInteractor, mattressInteractor, sleepDotInteractor);
  }
}
