/*
 * Creates IntroSurveyViewModel instances: get pulls the interactor, Prefs and IntroSurveyParams
 * from their providers, passes them to the constructor, then sets Modo through the base view model
 * injector. The four providers are held unchanged from construction, and every get call builds a
 * new view model, so the parameters it receives are whatever the params provider returns at that
 * moment.
 */
package ru.talvitix.android.presentation.introsurvey.main;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class IntroSurveyViewModel_Factory implements Factory<IntroSurveyViewModel> {
  private final Provider<IntroSurveyInteractor> introSurveyInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IntroSurveyParams> paramsProvider;

  private final Provider<Modo> modoProvider;

  public IntroSurveyViewModel_Factory(Provider<IntroSurveyInteractor> introSurveyInteractorProvider,
      Provider<Prefs> prefsProvider, Provider<IntroSurveyParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.introSurveyInteractorProvider = introSurveyInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public IntroSurveyViewModel get() {
    // The three constructor dependencies are fetched first, in parameter order; if any lookup
    // throws, no view model is built and the Modo provider is never called.
    IntroSurveyViewModel instance = newInstance(introSurveyInteractorProvider.get(), prefsProvider.get(), paramsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static IntroSurveyViewModel_Factory create(
      Provider<IntroSurveyInteractor> introSurveyInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<IntroSurveyParams> paramsProvider, Provider<Modo> modoProvider) {
    return new IntroSurveyViewModel_Factory(introSurveyInteractorProvider, prefsProvider, paramsProvider, modoProvider);
  }

  public static IntroSurveyViewModel newInstance(IntroSurveyInteractor introSurveyInteractor,
      Prefs prefs, IntroSurveyParams params) {
    return new IntroSurveyViewModel(introSurveyInteractor, prefs, params);
  }
}
