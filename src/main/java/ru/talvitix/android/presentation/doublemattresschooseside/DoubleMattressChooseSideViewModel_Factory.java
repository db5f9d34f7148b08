/*
 * Builds DoubleMattressChooseSideViewModel objects by passing a DeviceInteractor, a
 * MattressInteractor and DoubleMattressChooseSideParams to the constructor, then sets Modo through
 * BaseViewModel_MembersInjector. Each get() call reads all four providers and returns a new
 * instance. create only bundles the providers, and newInstance only runs the constructor.
 */
package ru.talvitix.android.presentation.doublemattresschooseside;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DoubleMattressChooseSideViewModel_Factory implements Factory<DoubleMattressChooseSideViewModel> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<DoubleMattressChooseSideParams> paramsProvider;

  /**
   * The only provider whose value is not passed to the constructor; its value goes in through
   * injectModo.
   */
  private final Provider<Modo> modoProvider;

  public DoubleMattressChooseSideViewModel_Factory(Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<DoubleMattressChooseSideParams> paramsProvider, Provider<Modo> modoProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DoubleMattressChooseSideViewModel get() {
    // Reads the providers in constructor-parameter order: device interactor, mattress interactor,
    // then params. The Modo provider is not touched until the instance exists, so Modo is unset
    // while the constructor runs.
    DoubleMattressChooseSideViewModel instance = newInstance(deviceInteractorProvider.get(), mattressInteractorProvider.get(), paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DoubleMattressChooseSideViewModel_Factory create(
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<MattressInteractor> mattressInteractorProvider,
      Provider<DoubleMattressChooseSideParams> paramsProvider, Provider<Modo> modoProvider) {
    return new DoubleMattressChooseSideViewModel_Factory(deviceInteractorProvider, mattressInteractorProvider, paramsProvider, modoProvider);
  }

  /**
   * Leaves Modo unset, so pair it with DoubleMattressChooseSideViewModel_MembersInjector when
   * building an instance outside get().
   */
  public static DoubleMattressChooseSideViewModel newInstance(DeviceInteractor deviceInteractor,
      MattressInteractor mattressInteractor, DoubleMattressChooseSideParams params) {
    return new DoubleMattressChooseSideViewModel(deviceInteractor, mattressInteractor, params);
  }
}
