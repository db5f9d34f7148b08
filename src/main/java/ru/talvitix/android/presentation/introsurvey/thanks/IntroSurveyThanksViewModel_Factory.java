/*
 * Creates IntroSurveyThanksViewModel instances: get passes Prefs from its provider to the
 * constructor and afterwards sets Modo through the base view model injector, producing a new
 * object on every call.
 */
package ru.talvitix.android.presentation.introsurvey.thanks;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class IntroSurveyThanksViewModel_Factory implements Factory<IntroSurveyThanksViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public IntroSurveyThanksViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public IntroSurveyThanksViewModel get() {
    IntroSurveyThanksViewModel instance = newInstance(prefsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static IntroSurveyThanksViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new IntroSurveyThanksViewModel_Factory(prefsProvider, modoProvider);
  }

  /**
   * Unlike get, this static path returns an object with no Modo assigned, so a caller using it
   * must inject Modo separately, for instance through the matching members injector.
   */
  public static IntroSurveyThanksViewModel newInstance(Prefs prefs) {
    return new IntroSurveyThanksViewModel(prefs);
  }
}
