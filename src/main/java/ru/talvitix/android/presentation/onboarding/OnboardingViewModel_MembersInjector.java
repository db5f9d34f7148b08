/*
 * Sets the Modo navigator on an OnboardingViewModel that already exists, using the injector of the
 * base class. This matches the step OnboardingViewModel_Factory.get() performs right after
 * construction.
 */
package ru.talvitix.android.presentation.onboarding;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  private final Provider<Modo> modoProvider;

  public OnboardingViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(Provider<Modo> modoProvider) {
    return new OnboardingViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
