/*
 * Sets the Modo navigator on a MeditationTracksViewModel that already exists by passing a value
 * from the stored provider to BaseViewModel_MembersInjector. It performs the one step that the
 * factory's newInstance leaves out.
 */
package ru.talvitix.android.presentation.meditations.details;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class MeditationTracksViewModel_MembersInjector implements MembersInjector<MeditationTracksViewModel> {
  private final Provider<Modo> modoProvider;

  public MeditationTracksViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MeditationTracksViewModel> create(Provider<Modo> modoProvider) {
    return new MeditationTracksViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MeditationTracksViewModel instance) {
    // The provider is asked again on every call instead of caching a value here.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
