/*
 * Sets the Modo navigator on a SignInLoginViewModel that already exists, by delegating to the base
 * view model's injector; constructor dependencies are left untouched.
 */
package ru.talvitix.android.presentation.profile.signinlogin;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SignInLoginViewModel_MembersInjector implements MembersInjector<SignInLoginViewModel> {
  private final Provider<Modo> modoProvider;

  public SignInLoginViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SignInLoginViewModel> create(Provider<Modo> modoProvider) {
    return new SignInLoginViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SignInLoginViewModel instance) {
    // Each call fetches Modo from the provider again, so a second injection replaces the earlier
    // value with whatever the provider now returns.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
