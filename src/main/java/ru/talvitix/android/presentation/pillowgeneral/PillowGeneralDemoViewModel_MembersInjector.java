package ru.talvitix.android.presentation.pillowgeneral;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

/**
 * Sets Modo on a PillowGeneralDemoViewModel that already exists, reading it from the stored
 * provider each time injectMembers runs. The work is done by BaseViewModel_MembersInjector, the
 * same call the matching factory makes after construction.
 */
public final class PillowGeneralDemoViewModel_MembersInjector implements MembersInjector<PillowGeneralDemoViewModel> {
  private final Provider<Modo> modoProvider;

  public PillowGeneralDemoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<PillowGeneralDemoViewModel> create(Provider<Modo> modoProvider) {
    return new PillowGeneralDemoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(PillowGeneralDemoViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
