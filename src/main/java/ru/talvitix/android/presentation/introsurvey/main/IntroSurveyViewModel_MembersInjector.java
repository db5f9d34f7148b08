/*
 * Injects Modo into an existing IntroSurveyViewModel by asking the stored provider for a value and
 * delegating the assignment to the base view model injector; constructor dependencies such as the
 * interactor, Prefs and params are not touched here.
 */
package ru.talvitix.android.presentation.introsurvey.main;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class IntroSurveyViewModel_MembersInjector implements MembersInjector<IntroSurveyViewModel> {
  private final Provider<Modo> modoProvider;

  public IntroSurveyViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<IntroSurveyViewModel> create(Provider<Modo> modoProvider) {
    return new IntroSurveyViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(IntroSurveyViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
