/*
 * Builds WakeUpPeriodViewModel instances from a single constructor argument, the screen
 * parameters, and then sets the Modo navigator through the shared base view model injector, the
 * same two steps the other view model factories here take.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class WakeUpPeriodViewModel_Factory implements Factory<WakeUpPeriodViewModel> {
  private final Provider<WakeUpPeriodScreenParams> screenParamsProvider;

  private final Provider<Modo> modoProvider;

  public WakeUpPeriodViewModel_Factory(Provider<WakeUpPeriodScreenParams> screenParamsProvider,
      Provider<Modo> modoProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public WakeUpPeriodViewModel get() {
    // Screen parameters are fetched on every get, so each view model receives whatever value the
    // binding supplies at that moment.
    WakeUpPeriodViewModel instance = newInstance(screenParamsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static WakeUpPeriodViewModel_Factory create(
      Provider<WakeUpPeriodScreenParams> screenParamsProvider, Provider<Modo> modoProvider) {
    return new WakeUpPeriodViewModel_Factory(screenParamsProvider, modoProvider);
  }

  public static WakeUpPeriodViewModel newInstance(
      WakeUpPeriodScreenParams screenParams) {
    return new WakeUpPeriodViewModel(screenParams);
  }
}
