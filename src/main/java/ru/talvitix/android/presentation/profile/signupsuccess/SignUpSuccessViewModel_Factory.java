/*
 * Builds SignUpSuccessViewModel objects for Dagger. The view model's constructor takes no
 * arguments, so Modo, set through the base view model's injector after construction, is its only
 * dependency.
 */
package ru.talvitix.android.presentation.profile.signupsuccess;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SignUpSuccessViewModel_Factory implements Factory<SignUpSuccessViewModel> {
  private final Provider<Modo> modoProvider;

  public SignUpSuccessViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public SignUpSuccessViewModel get() {
    // Nothing is passed to the constructor; every dependency of this view model comes from field
    // injection below.
    SignUpSuccessViewModel instance = newInstance();
    // Without this line the instance would carry no navigator from this factory.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SignUpSuccessViewModel_Factory create(Provider<Modo> modoProvider) {
    return new SignUpSuccessViewModel_Factory(modoProvider);
  }

  /**
   * Gives a view model without Modo, which the caller must inject before navigation is used.
   */
  public static SignUpSuccessViewModel newInstance() {
    return new SignUpSuccessViewModel();
  }
}
