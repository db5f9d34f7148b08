/*
 * Builds RealtimeDataDemoViewModel objects for Dagger. Each get() call fetches the
 * RealtimeDataScreenParams from its provider, passes them to the constructor, and then injects
 * Modo into the base view model. The params are the only constructor input, so every other piece
 * of state comes from the view model itself or from Modo.
 */
package ru.talvitix.android.presentation.realtimedata;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class RealtimeDataDemoViewModel_Factory implements Factory<RealtimeDataDemoViewModel> {
  private final Provider<RealtimeDataScreenParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public RealtimeDataDemoViewModel_Factory(Provider<RealtimeDataScreenParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public RealtimeDataDemoViewModel get() {
    // Params are fetched on each get(), so two view models built by one factory may receive
    // different params if the binding changes.
    RealtimeDataDemoViewModel instance = newInstance(paramsProvider.get());
    // Injected after construction, so Modo is not available from this factory inside the
    // constructor.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static RealtimeDataDemoViewModel_Factory create(
      Provider<RealtimeDataScreenParams> paramsProvider, Provider<Modo> modoProvider) {
    return new RealtimeDataDemoViewModel_Factory(paramsProvider, modoProvider);
  }

  /**
   * Leaves Modo unset; the caller has to inject it before the view model navigates.
   */
  public static RealtimeDataDemoViewModel newInstance(RealtimeDataScreenParams params) {
    return new RealtimeDataDemoViewModel(params);
  }
}
