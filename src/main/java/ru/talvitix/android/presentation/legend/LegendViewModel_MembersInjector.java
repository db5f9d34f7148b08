/*
 * Assigns Modo to an already built LegendViewModel, reading the provider on each injectMembers
 * call and delegating the write to the base view model injector; LegendScreenParams is only
 * supplied through the constructor path in the factory.
 */
package ru.talvitix.android.presentation.legend;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class LegendViewModel_MembersInjector implements MembersInjector<LegendViewModel> {
  private final Provider<Modo> modoProvider;

  public LegendViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<LegendViewModel> create(Provider<Modo> modoProvider) {
    return new LegendViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(LegendViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
