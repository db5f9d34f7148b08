/*
 * Supplies a Modo to a MattressInstructionViewModel that already exists, for Dagger's
 * MembersInjector interface. Each injectMembers call asks the stored provider for a value and
 * forwards it to BaseViewModel_MembersInjector.injectModo. This is the same step the matching
 * factory's get() runs after construction.
 */
package ru.talvitix.android.presentation.mattressinstruction;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MattressInstructionViewModel_MembersInjector
    implements MembersInjector<MattressInstructionViewModel> {
  private final Provider<Modo> modoProvider;

  public MattressInstructionViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MattressInstructionViewModel> create(Provider<Modo> modoProvider) {
    return new MattressInstructionViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MattressInstructionViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
