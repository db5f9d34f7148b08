/*
 * Applies only the Modo dependency to an AudioAlbumsViewModel built elsewhere, by passing the
 * provider's current value to BaseViewModel_MembersInjector.injectModo.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AudioAlbumsViewModel_MembersInjector implements MembersInjector<AudioAlbumsViewModel> {
  private final Provider<Modo> modoProvider;

  public AudioAlbumsViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<AudioAlbumsViewModel> create(Provider<Modo> modoProvider) {
    return new AudioAlbumsViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(AudioAlbumsViewModel instance) {
    // Each call asks the provider again, matching the post-construction step that
    // AudioAlbumsViewModel_Factory.get performs.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
