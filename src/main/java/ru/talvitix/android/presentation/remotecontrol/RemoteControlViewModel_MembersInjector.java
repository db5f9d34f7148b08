/*
 * Injects members into a RemoteControlViewModel that already exists. injectMembers gets a Modo
 * from the stored provider on each call and hands it, with the instance, to
 * BaseViewModel_MembersInjector.injectModo, matching the post-construction step in the factory.
 */
package ru.talvitix.android.presentation.remotecontrol;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class RemoteControlViewModel_MembersInjector implements MembersInjector<RemoteControlViewModel> {
  private final Provider<Modo> modoProvider;

  public RemoteControlViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<RemoteControlViewModel> create(Provider<Modo> modoProvider) {
    return new RemoteControlViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(RemoteControlViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
