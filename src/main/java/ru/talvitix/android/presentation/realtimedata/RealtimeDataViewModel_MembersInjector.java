/*
 * Sets the Modo navigator on an existing RealtimeDataViewModel by delegating to the base view
 * model's injector. The six interactor and preference dependencies passed to the constructor are
 * not involved.
 */
package ru.talvitix.android.presentation.realtimedata;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class RealtimeDataViewModel_MembersInjector implements MembersInjector<RealtimeDataViewModel> {
  private final Provider<Modo> modoProvider;

  public RealtimeDataViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<RealtimeDataViewModel> create(Provider<Modo> modoProvider) {
    return new RealtimeDataViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(RealtimeDataViewModel instance) {
    // Fetches Modo from the provider on each call, so calling this twice overwrites the earlier
    // navigator.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
