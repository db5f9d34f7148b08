/*
 * Completes an AudioTracksViewModel built elsewhere by handing it the provider's Modo value
 * through BaseViewModel_MembersInjector.injectModo.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AudioTracksViewModel_MembersInjector implements MembersInjector<AudioTracksViewModel> {
  private final Provider<Modo> modoProvider;

  public AudioTracksViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<AudioTracksViewModel> create(Provider<Modo> modoProvider) {
    return new AudioTracksViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(AudioTracksViewModel instance) {
    // The provider is asked again on each call; this is the same step
    // AudioTracksViewModel_Factory.get runs right after construction.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
