/*
 * Injects Modo into a DoubleMattressWelcomeViewModel created outside the factory, repeating the
 * step the factory performs after construction. create wraps the Modo provider, and injectMembers
 * asks it for a Modo on every call before passing it to BaseViewModel_MembersInjector.injectModo.
 */
package ru.talvitix.android.presentation.doublemattresswelcome;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DoubleMattressWelcomeViewModel_MembersInjector implements MembersInjector<DoubleMattressWelcomeViewModel> {
  private final Provider<Modo> modoProvider;

  public DoubleMattressWelcomeViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DoubleMattressWelcomeViewModel> create(Provider<Modo> modoProvider) {
    return new DoubleMattressWelcomeViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DoubleMattressWelcomeViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
