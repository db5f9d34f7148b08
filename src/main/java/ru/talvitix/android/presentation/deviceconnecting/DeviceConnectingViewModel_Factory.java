/*
 * Builds DeviceConnectingViewModel objects. The screen params and three interactors for mattress,
 * device and user go into the constructor, then Modo is set on the inherited BaseViewModel field.
 * All five providers are asked again on every get call, so each new view model receives whatever
 * params the params provider returns at that moment. create and the public constructor produce the
 * same factory.
 */
package ru.talvitix.android.presentation.deviceconnecting;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceConnectingViewModel_Factory implements Factory<DeviceConnectingViewModel> {
  /**
   * Asked once per get call, so the params a view model receives depend on when get runs.
   */
  private final Provider<DeviceConnectingScreenParams> paramsProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Modo> modoProvider;

  public DeviceConnectingViewModel_Factory(
      Provider<DeviceConnectingScreenParams> paramsProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DeviceConnectingViewModel get() {
    // Values are passed by position in the constructor's order: params, mattress, device, then
    // user interactor.
    DeviceConnectingViewModel instance =
        newInstance(paramsProvider.get(), mattressInteractorProvider.get(), deviceInteractorProvider.get(), userInteractorProvider.get());
    // Modo is set only after construction, so the DeviceConnectingViewModel constructor runs
    // without navigation available.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DeviceConnectingViewModel_Factory create(
      Provider<DeviceConnectingScreenParams> paramsProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Modo> modoProvider) {
    return new DeviceConnectingViewModel_Factory(paramsProvider, mattressInteractorProvider,
        deviceInteractorProvider, userInteractorProvider, modoProvider);
  }

  /**
   * Skips Modo entirely, so a direct caller must follow up with
   * BaseViewModel_MembersInjector.injectModo, or the field stays unset.
   */
  public static DeviceConnectingViewModel newInstance(DeviceConnectingScreenParams params,
      MattressInteractor mattressInteractor, DeviceInteractor deviceInteractor,
      UserInteractor userInteractor) {
    return new DeviceConnectingViewModel(params, mattressInteractor, deviceInteractor, userInteractor);
  }
}
