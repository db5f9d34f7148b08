/*
 * Injects a Modo into an existing MeditationAlbumsViewModel, for Dagger's MembersInjector
 * interface. Every injectMembers call fetches a value from the provider and forwards it to
 * BaseViewModel_MembersInjector.injectModo, the same post-construction step the factory's get()
 * takes.
 */
package ru.talvitix.android.presentation.meditations.albums;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MeditationAlbumsViewModel_MembersInjector
    implements MembersInjector<MeditationAlbumsViewModel> {
  private final Provider<Modo> modoProvider;

  public MeditationAlbumsViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MeditationAlbumsViewModel> create(Provider<Modo> modoProvider) {
    return new MeditationAlbumsViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MeditationAlbumsViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
