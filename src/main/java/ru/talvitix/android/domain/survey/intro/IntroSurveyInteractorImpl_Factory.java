/*
 * Creates IntroSurveyInteractorImpl objects from a settings interactor and an intro survey
 * repository. Both are held as providers until get resolves them. newInstance accepts the two
 * values directly, for callers that already hold them.
 */
package ru.talvitix.android.domain.survey.intro;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class IntroSurveyInteractorImpl_Factory
    implements Factory<IntroSurveyInteractorImpl> {
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<IntroSurveyRepository> introSurveyRepositoryProvider;

  public IntroSurveyInteractorImpl_Factory(
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<IntroSurveyRepository> introSurveyRepositoryProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.introSurveyRepositoryProvider = introSurveyRepositoryProvider;
  }

  /**
   * Resolves the settings interactor before the survey repository and passes both to a new
   * interactor on every call. If the first provider throws, the repository provider is never
   * asked.
   */
  @Override
  public IntroSurveyInteractorImpl get() {
    return new IntroSurveyInteractorImpl(
        settingsInteractorProvider.get(), introSurveyRepositoryProvider.get());
  }

  public static IntroSurveyInteractorImpl_Factory create(
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<IntroSurveyRepository> introSurveyRepositoryProvider) {
    return new IntroSurveyInteractorImpl_Factory(
        settingsInteractorProvider, introSurveyRepositoryProvider);
  }

  /**
   * No providers are involved here; the caller supplies both arguments.
   */
  public static IntroSurveyInteractorImpl newInstance(
      SettingsInteractor settingsInteractor,
      IntroSurveyRepository introSurveyRepository) {
    return new IntroSurveyInteractorImpl(settingsInteractor, introSurveyRepository);
  }
}
