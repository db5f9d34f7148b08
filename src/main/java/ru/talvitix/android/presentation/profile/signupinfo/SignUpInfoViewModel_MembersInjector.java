/*
 * Sets the Modo navigator on an existing SignUpInfoViewModel through the shared base view model
 * injector; the constructor-supplied params and services are not touched.
 */
package ru.talvitix.android.presentation.profile.signupinfo;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SignUpInfoViewModel_MembersInjector implements MembersInjector<SignUpInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public SignUpInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SignUpInfoViewModel> create(Provider<Modo> modoProvider) {
    return new SignUpInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SignUpInfoViewModel instance) {
    // The provider is read on every call, so repeated injection overwrites Modo with the
    // provider's current result.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
