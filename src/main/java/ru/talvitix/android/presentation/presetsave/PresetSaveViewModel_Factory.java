/*
 * Creates PresetSaveViewModel objects by passing the custom preset, the ErgomotionInteractor and
 * the Analytics to the constructor, then setting the Modo through the base view model injector.
 * get() reads each of the four providers once per call and keeps no result.
 */
package ru.talvitix.android.presentation.presetsave;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.ergomotion.CustomPreset;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class PresetSaveViewModel_Factory implements Factory<PresetSaveViewModel> {
  /**
   * Only providers are stored and no values are cached, so whether preset, interactor or analytics
   * are shared between view models depends on how those providers are bound.
   */
  private final Provider<CustomPreset> presetProvider;

  private final Provider<ErgomotionInteractor> ergomotionInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Modo> modoProvider;

  public PresetSaveViewModel_Factory(Provider<CustomPreset> presetProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<Modo> modoProvider) {
    this.presetProvider = presetProvider;
    this.ergomotionInteractorProvider = ergomotionInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public PresetSaveViewModel get() {
    // The arguments go in the constructor's order (preset, interactor, analytics), and the Modo
    // provider is read only once the object exists.
    PresetSaveViewModel instance = newInstance(presetProvider.get(), ergomotionInteractorProvider.get(), analyticsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Passes the four providers to the constructor in the same order, so a change to the
   * constructor's parameter order must also be made here.
   */
  public static PresetSaveViewModel_Factory create(Provider<CustomPreset> presetProvider,
      Provider<ErgomotionInteractor> ergomotionInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<Modo> modoProvider) {
    return new PresetSaveViewModel_Factory(presetProvider, ergomotionInteractorProvider, analyticsProvider, modoProvider);
  }

  public static PresetSaveViewModel newInstance(CustomPreset preset,
      ErgomotionInteractor ergomotionInteractor, Analytics analytics) {
    return new PresetSaveViewModel(preset, ergomotionInteractor, analytics);
  }
}
