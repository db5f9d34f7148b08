/*
 * Writes the Modo navigator into BaseViewModel's modo field. The static injectModo is the one
 * write point that the view model factories and members injectors in other packages call. Renaming
 * the field or making it private therefore breaks all of them.
 */
package ru.talvitix.android.presentation.core;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector<S extends State> implements MembersInjector<BaseViewModel<S>> {
  private final Provider<Modo> modoProvider;

  public BaseViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static <S extends State> MembersInjector<BaseViewModel<S>> create(
      Provider<Modo> modoProvider) {
    return new BaseViewModel_MembersInjector<>(modoProvider);
  }

  @Override
  public void injectMembers(BaseViewModel<S> instance) {
    injectModo(instance, modoProvider.get());
  }

  public static <S extends State> void injectModo(BaseViewModel<S> instance, Modo modo) {
    instance.modo = modo;
  }
}
