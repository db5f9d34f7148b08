/*
 * Sets the Modo member on an already constructed WelcomeViewModel by delegating to the base view
 * model's injector, the same call WelcomeViewModel_Factory makes after construction, and reads the
 * provider once per injectMembers call.
 */
package ru.talvitix.android.presentation.welcome;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("all")
public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<Modo> modoProvider;

  public WelcomeViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(Provider<Modo> modoProvider) {
    return new WelcomeViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
