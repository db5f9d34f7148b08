/*
 * Sets Modo on an already built DoubleMattressChooseSideViewModel, the same step the factory
 * applies after construction. It needs only the Modo provider, because the interactors and params
 * reach the ViewModel through its constructor.
 */
package ru.talvitix.android.presentation.doublemattresschooseside;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class DoubleMattressChooseSideViewModel_MembersInjector implements MembersInjector<DoubleMattressChooseSideViewModel> {
  private final Provider<Modo> modoProvider;

  public DoubleMattressChooseSideViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DoubleMattressChooseSideViewModel> create(
      Provider<Modo> modoProvider) {
    return new DoubleMattressChooseSideViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DoubleMattressChooseSideViewModel instance) {
    // Fetches a Modo on every call rather than keeping one.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
