/*
 * Injects just the Modo into a ConfirmCodeViewModel that already exists; the repository,
 * interactor, analytics and params reach the view model only through its constructor.
 */
package ru.talvitix.android.presentation.profile.confirmcode;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ConfirmCodeViewModel_MembersInjector implements MembersInjector<ConfirmCodeViewModel> {
  private final Provider<Modo> modoProvider;

  public ConfirmCodeViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ConfirmCodeViewModel> create(Provider<Modo> modoProvider) {
    return new ConfirmCodeViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeViewModel instance) {
    // Each call fetches a Modo from the provider and passes it, together with the instance, to the
    // shared base injector.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
