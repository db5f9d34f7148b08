/*
 * Sets the Modo navigator on a SplashViewModel that already exists, such as one built through the
 * factory's newInstance, which skips this step. It calls the same base view model injector as the
 * factory, so both paths fill the field the same way.
 */
package ru.talvitix.android.presentation.splash;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<Modo> modoProvider;

  public SplashViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<Modo> modoProvider) {
    return new SplashViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Resolves a Modo from the provider on every call, so injecting the same instance twice can
    // replace its navigator.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
