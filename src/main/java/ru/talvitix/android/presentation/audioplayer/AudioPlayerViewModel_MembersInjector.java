/*
 * Hands a Modo value to an AudioPlayerViewModel that already exists, through
 * BaseViewModel_MembersInjector.injectModo. It is the same second step that
 * AudioPlayerViewModel_Factory.get runs after construction.
 */
package ru.talvitix.android.presentation.audioplayer;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AudioPlayerViewModel_MembersInjector implements MembersInjector<AudioPlayerViewModel> {
  private final Provider<Modo> modoProvider;

  public AudioPlayerViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<AudioPlayerViewModel> create(Provider<Modo> modoProvider) {
    return new AudioPlayerViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(AudioPlayerViewModel instance) {
    // Each injectMembers call asks the provider again, so the instance gets whatever Modo the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
