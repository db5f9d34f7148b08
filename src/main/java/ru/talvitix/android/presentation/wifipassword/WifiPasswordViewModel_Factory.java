/*
 * Builds WifiPasswordViewModel instances for Dagger from a restored state, screen parameters and a
 * MattressInteractor passed to the constructor, then sets the base view model's Modo field through
 * BaseViewModel_MembersInjector. The four providers are kept as given and read on every get()
 * call, so each view model receives whatever its providers return at that moment.
 */
package ru.talvitix.android.presentation.wifipassword;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("all")
public final class WifiPasswordViewModel_Factory implements Factory<WifiPasswordViewModel> {
  private final Provider<WifiPasswordState> restoredStateProvider;

  private final Provider<WifiPasswordScreenParams> paramsProvider;

  private final Provider<MattressInteractor> mattressInteractorProvider;

  private final Provider<Modo> modoProvider;

  public WifiPasswordViewModel_Factory(Provider<WifiPasswordState> restoredStateProvider,
      Provider<WifiPasswordScreenParams> paramsProvider,
      Provider<MattressInteractor> mattressInteractorProvider, Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.paramsProvider = paramsProvider;
    this.mattressInteractorProvider = mattressInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public WifiPasswordViewModel get() {
    // Providers are read in constructor-argument order; the Modo provider is read only after the
    // instance exists, because that value is assigned to a field rather than passed in.
    WifiPasswordViewModel instance = newInstance(restoredStateProvider.get(), paramsProvider.get(), mattressInteractorProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static WifiPasswordViewModel_Factory create(
      Provider<WifiPasswordState> restoredStateProvider,
      Provider<WifiPasswordScreenParams> paramsProvider,
      Provider<MattressInteractor> mattressInteractorProvider, Provider<Modo> modoProvider) {
    return new WifiPasswordViewModel_Factory(restoredStateProvider, paramsProvider, mattressInteractorProvider, modoProvider);
  }

  /**
   * Builds the view model from plain values without field injection, so a caller using this
   * directly must still set Modo itself.
   */
  public static WifiPasswordViewModel newInstance(WifiPasswordState restoredState,
      WifiPasswordScreenParams params, MattressInteractor mattressInteractor) {
    return new WifiPasswordViewModel(restoredState, params, mattressInteractor);
  }
}
