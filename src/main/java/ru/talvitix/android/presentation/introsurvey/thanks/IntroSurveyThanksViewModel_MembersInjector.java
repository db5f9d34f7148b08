/*
 * Sets the Modo field on an existing IntroSurveyThanksViewModel: each injectMembers call reads the
 * provider and hands the value to the base view model injector, leaving the Prefs passed at
 * construction alone.
 */
package ru.talvitix.android.presentation.introsurvey.thanks;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class IntroSurveyThanksViewModel_MembersInjector implements MembersInjector<IntroSurveyThanksViewModel> {
  private final Provider<Modo> modoProvider;

  public IntroSurveyThanksViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class.
   */
  public static MembersInjector<IntroSurveyThanksViewModel> create(Provider<Modo> modoProvider) {
    return new IntroSurveyThanksViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(IntroSurveyThanksViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
