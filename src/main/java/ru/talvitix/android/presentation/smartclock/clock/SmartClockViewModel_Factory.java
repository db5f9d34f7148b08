package ru.talvitix.android.presentation.smartclock.clock;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

/**
 * Builds SmartClockViewModel instances: get() reads the screen params, settings interactor and
 * repository from their providers and passes them to the constructor in that order. It then
 * injects the Modo from the fourth provider through the shared BaseViewModel helper. Providers are
 * stored at construction and queried again on every get(), so each view model gets whatever they
 * return at that moment.
 */
public final class SmartClockViewModel_Factory implements Factory<SmartClockViewModel> {
  private final Provider<SmartClockScreenParams> smartClockScreenParamsProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<SmartClockRepository> smartClockRepositoryProvider;

  private final Provider<Modo> modoProvider;

  public SmartClockViewModel_Factory(
      Provider<SmartClockScreenParams> smartClockScreenParamsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SmartClockRepository> smartClockRepositoryProvider, Provider<Modo> modoProvider) {
    this.smartClockScreenParamsProvider = smartClockScreenParamsProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.smartClockRepositoryProvider = smartClockRepositoryProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SmartClockViewModel get() {
    // Argument order must match newInstance and the constructor: params, settings, repository.
    SmartClockViewModel instance = newInstance(smartClockScreenParamsProvider.get(), settingsInteractorProvider.get(), smartClockRepositoryProvider.get());
    // Runs after construction, so the constructor cannot see a Modo set by this path.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SmartClockViewModel_Factory create(
      Provider<SmartClockScreenParams> smartClockScreenParamsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SmartClockRepository> smartClockRepositoryProvider, Provider<Modo> modoProvider) {
    // Static entry point; it only stores the four providers, in the same order as the constructor.
    return new SmartClockViewModel_Factory(smartClockScreenParamsProvider, settingsInteractorProvider, smartClockRepositoryProvider, modoProvider);
  }

  public static SmartClockViewModel newInstance(SmartClockScreenParams smartClockScreenParams,
      SettingsInteractor settingsInteractor, SmartClockRepository smartClockRepository) {
    // No Modo is set here; callers using this directly must inject it afterwards.
    return new SmartClockViewModel(smartClockScreenParams, settingsInteractor, smartClockRepository);
  }
}
