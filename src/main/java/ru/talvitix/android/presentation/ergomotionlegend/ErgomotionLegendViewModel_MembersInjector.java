/*
 * Sets the Modo on an ErgomotionLegendViewModel that already exists, pulling a value from the
 * provider on each injectMembers call and delegating the field write to the base view model
 * injector.
 */
package ru.talvitix.android.presentation.ergomotionlegend;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ErgomotionLegendViewModel_MembersInjector implements MembersInjector<ErgomotionLegendViewModel> {
  private final Provider<Modo> modoProvider;

  public ErgomotionLegendViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ErgomotionLegendViewModel> create(Provider<Modo> modoProvider) {
    return new ErgomotionLegendViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ErgomotionLegendViewModel instance) {
    // The provider is asked again on every call, and whether it returns the same Modo each time
    // depends on its binding.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
