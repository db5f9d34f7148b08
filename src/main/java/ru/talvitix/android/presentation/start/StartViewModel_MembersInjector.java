/*
 * Sets the Modo navigator on a StartViewModel that is already built. It delegates to the base view
 * model injector, the same call the factory makes after construction, so both creation paths leave
 * the field set the same way.
 */
package ru.talvitix.android.presentation.start;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class StartViewModel_MembersInjector implements MembersInjector<StartViewModel> {
  private final Provider<Modo> modoProvider;

  public StartViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<StartViewModel> create(Provider<Modo> modoProvider) {
    return new StartViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(StartViewModel instance) {
    // Asks the provider for a Modo each time, so repeated injection may assign a different
    // instance if the provider is not scoped.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
