/*
 * Injects Modo into an existing MainViewModel, reading the provider on each injectMembers call and
 * delegating the assignment to the base view model injector; the ten constructor dependencies,
 * including the restored MainState, are left as they were.
 */
package ru.talvitix.android.presentation.main;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Modo> modoProvider;

  public MainViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Modo> modoProvider) {
    return new MainViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
