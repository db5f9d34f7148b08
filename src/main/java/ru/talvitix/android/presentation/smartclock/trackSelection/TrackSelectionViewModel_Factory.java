/*
 * Builds TrackSelectionViewModel instances. get resolves the screen parameters, settings
 * interactor and preferences, constructs the view model through newInstance, then sets the Modo
 * navigator through the base view model injector. The screen parameters come through a provider
 * like every other dependency, so whatever binds TrackSelectionScreenParams decides which values
 * the view model receives.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class TrackSelectionViewModel_Factory implements Factory<TrackSelectionViewModel> {
  /**
   * Screen parameters are resolved again on every get rather than captured once.
   */
  private final Provider<TrackSelectionScreenParams> paramsProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public TrackSelectionViewModel_Factory(Provider<TrackSelectionScreenParams> paramsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public TrackSelectionViewModel get() {
    // Arguments follow the constructor's parameter order, so a change to that constructor needs
    // this call and newInstance changed together.
    TrackSelectionViewModel instance = newInstance(paramsProvider.get(), settingsInteractorProvider.get(), prefsProvider.get());
    // The navigator is set after construction, so it is absent while the constructor runs.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static TrackSelectionViewModel_Factory create(
      Provider<TrackSelectionScreenParams> paramsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new TrackSelectionViewModel_Factory(paramsProvider, settingsInteractorProvider, prefsProvider, modoProvider);
  }

  public static TrackSelectionViewModel newInstance(TrackSelectionScreenParams params,
      SettingsInteractor settingsInteractor, Prefs prefs) {
    return new TrackSelectionViewModel(params, settingsInteractor, prefs);
  }
}
