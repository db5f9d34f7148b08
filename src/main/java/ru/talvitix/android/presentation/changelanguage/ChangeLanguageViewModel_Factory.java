/*
 * Builds ChangeLanguageViewModel objects for Dagger in two steps. First the restored state and the
 * settings interactor go into the constructor. Then the Modo navigator is written into the field
 * the view model inherits from BaseViewModel. Every get call asks each provider again, so whether
 * callers share instances depends on the providers passed to create, not on this factory.
 */
package ru.talvitix.android.presentation.changelanguage;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  private final Provider<ChangeLanguageState> restoredStateProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Modo> modoProvider;

  public ChangeLanguageViewModel_Factory(
      Provider<ChangeLanguageState> restoredStateProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ChangeLanguageViewModel get() {
    // Constructor arguments are resolved and the object is built before Modo is fetched, so the
    // modo field is still unset while the ChangeLanguageViewModel constructor runs.
    ChangeLanguageViewModel instance =
        newInstance(restoredStateProvider.get(), settingsInteractorProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static ChangeLanguageViewModel_Factory create(
      Provider<ChangeLanguageState> restoredStateProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Modo> modoProvider) {
    return new ChangeLanguageViewModel_Factory(restoredStateProvider, settingsInteractorProvider, modoProvider);
  }

  /**
   * Passes only the constructor arguments, so a caller using this directly must set modo itself or
   * the field stays unset.
   */
  public static ChangeLanguageViewModel newInstance(ChangeLanguageState restoredState, SettingsInteractor settingsInteractor) {
    return new ChangeLanguageViewModel(restoredState, settingsInteractor);
  }
}
