/*
 * Injects only the Modo into a PresetSaveViewModel built by another route, the same step
 * PresetSaveViewModel_Factory.get() runs after construction.
 */
package ru.talvitix.android.presentation.presetsave;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PresetSaveViewModel_MembersInjector implements MembersInjector<PresetSaveViewModel> {
  private final Provider<Modo> modoProvider;

  public PresetSaveViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<PresetSaveViewModel> create(Provider<Modo> modoProvider) {
    return new PresetSaveViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(PresetSaveViewModel instance) {
    // modoProvider is read again on every call, so the instance gets whatever that binding yields
    // at that moment.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
