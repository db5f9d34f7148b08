/*
 * Sets Modo on a SleepDotLegendViewModel that already exists, for instances built without the
 * factory's get(). injectMembers sets only Modo and reads the provider on each call. It uses the
 * same BaseViewModel helper as the factory, so both paths wire the instance the same way.
 */
package ru.talvitix.android.presentation.sleepdotlegend;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SleepDotLegendViewModel_MembersInjector implements MembersInjector<SleepDotLegendViewModel> {
  private final Provider<Modo> modoProvider;

  public SleepDotLegendViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SleepDotLegendViewModel> create(Provider<Modo> modoProvider) {
    return new SleepDotLegendViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SleepDotLegendViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
