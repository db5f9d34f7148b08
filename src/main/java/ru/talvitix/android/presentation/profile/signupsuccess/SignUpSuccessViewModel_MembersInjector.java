/*
 * Sets the Modo navigator on an existing SignUpSuccessViewModel. Since that class takes no
 * constructor arguments, this injection is all the wiring it gets from Dagger when it is not built
 * by its factory.
 */
package ru.talvitix.android.presentation.profile.signupsuccess;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SignUpSuccessViewModel_MembersInjector implements MembersInjector<SignUpSuccessViewModel> {
  private final Provider<Modo> modoProvider;

  public SignUpSuccessViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SignUpSuccessViewModel> create(Provider<Modo> modoProvider) {
    return new SignUpSuccessViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SignUpSuccessViewModel instance) {
    // Asks the provider for Modo on every call, so a second injection overwrites the first.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
