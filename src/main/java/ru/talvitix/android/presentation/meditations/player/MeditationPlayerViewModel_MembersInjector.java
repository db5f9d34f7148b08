/*
 * Injects the Modo navigator into a MeditationPlayerViewModel that was built elsewhere, taking a
 * value from the provider on each injectMembers call and handing it to
 * BaseViewModel_MembersInjector.
 */
package ru.talvitix.android.presentation.meditations.player;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class MeditationPlayerViewModel_MembersInjector implements MembersInjector<MeditationPlayerViewModel> {
  private final Provider<Modo> modoProvider;

  public MeditationPlayerViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MeditationPlayerViewModel> create(Provider<Modo> modoProvider) {
    return new MeditationPlayerViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MeditationPlayerViewModel instance) {
    // This is the same call the factory makes after construction, so both paths set Modo in the
    // same way.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
