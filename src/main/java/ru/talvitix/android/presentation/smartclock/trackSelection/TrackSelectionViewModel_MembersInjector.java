/*
 * Sets only the Modo navigator on an existing TrackSelectionViewModel through the base view model
 * injector; constructor arguments such as screen parameters and preferences come from
 * TrackSelectionViewModel_Factory instead.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class TrackSelectionViewModel_MembersInjector implements MembersInjector<TrackSelectionViewModel> {
  private final Provider<Modo> modoProvider;

  public TrackSelectionViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<TrackSelectionViewModel> create(Provider<Modo> modoProvider) {
    return new TrackSelectionViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(TrackSelectionViewModel instance) {
    // Resolves a navigator from the provider each time this runs.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
