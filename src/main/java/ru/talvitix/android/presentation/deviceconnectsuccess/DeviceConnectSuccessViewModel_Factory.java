/*
 * Builds a DeviceConnectSuccessViewModel on demand from four stored providers. The constructor and
 * create only keep the providers, and nothing is fetched until get runs. get pulls params,
 * interactor and prefs, passes them to newInstance, then sets Modo on the finished object through
 * BaseViewModel_MembersInjector, so Modo is always applied after construction.
 */
package ru.talvitix.android.presentation.deviceconnectsuccess;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DeviceConnectSuccessViewModel_Factory implements Factory<DeviceConnectSuccessViewModel> {
  private final Provider<DeviceConnectSuccessFragmentParams> paramsProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public DeviceConnectSuccessViewModel_Factory(
      Provider<DeviceConnectSuccessFragmentParams> paramsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DeviceConnectSuccessViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order; if
    // any get throws, no view model is produced.
    DeviceConnectSuccessViewModel instance =
        newInstance(paramsProvider.get(), deviceInteractorProvider.get(), prefsProvider.get());
    // This runs after the constructor returns, so code in the view model's constructor cannot rely
    // on Modo being injected yet.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DeviceConnectSuccessViewModel_Factory create(
      Provider<DeviceConnectSuccessFragmentParams> paramsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new DeviceConnectSuccessViewModel_Factory(paramsProvider, deviceInteractorProvider, prefsProvider, modoProvider);
  }

  /**
   * This builds the object from its constructor arguments only; a caller using it directly gets no
   * Modo and must inject it separately, for example via
   * DeviceConnectSuccessViewModel_MembersInjector.
   */
  public static DeviceConnectSuccessViewModel newInstance(
      DeviceConnectSuccessFragmentParams params, DeviceInteractor deviceInteractor,
      Prefs prefs) {
    return new DeviceConnectSuccessViewModel(params, deviceInteractor, prefs);
  }
}
