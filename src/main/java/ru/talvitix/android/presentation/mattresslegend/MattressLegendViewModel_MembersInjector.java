/*
 * Gives an existing MattressLegendViewModel its Modo, for Dagger's MembersInjector interface.
 * injectMembers fetches a value from the stored provider on every call and passes it to
 * BaseViewModel_MembersInjector.injectModo, matching the step the factory's get() performs after
 * construction.
 */
package ru.talvitix.android.presentation.mattresslegend;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MattressLegendViewModel_MembersInjector
    implements MembersInjector<MattressLegendViewModel> {
  private final Provider<Modo> modoProvider;

  public MattressLegendViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MattressLegendViewModel> create(Provider<Modo> modoProvider) {
    return new MattressLegendViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MattressLegendViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
