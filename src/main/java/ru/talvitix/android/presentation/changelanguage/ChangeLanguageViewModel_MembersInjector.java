/*
 * Fills in only the Modo field that ChangeLanguageViewModel inherits, on an instance that already
 * exists. The write is handed to BaseViewModel_MembersInjector.injectModo, so that field is set in
 * one place.
 */
package ru.talvitix.android.presentation.changelanguage;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ChangeLanguageViewModel_MembersInjector implements MembersInjector<ChangeLanguageViewModel> {
  private final Provider<Modo> modoProvider;

  public ChangeLanguageViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ChangeLanguageViewModel> create(Provider<Modo> modoProvider) {
    return new ChangeLanguageViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageViewModel instance) {
    // The provider is queried on each call, so injecting twice may store two different navigators.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
