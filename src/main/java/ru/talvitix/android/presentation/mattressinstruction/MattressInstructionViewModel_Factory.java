/*
 * Builds MattressInstructionViewModel objects for Dagger's Factory interface. The constructor
 * takes no arguments, so the only dependency is a Modo. get() creates the object first, then
 * fetches a Modo from the stored provider and passes it to
 * BaseViewModel_MembersInjector.injectModo.
 */
package ru.talvitix.android.presentation.mattressinstruction;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class MattressInstructionViewModel_Factory implements Factory<MattressInstructionViewModel> {
  private final Provider<Modo> modoProvider;

  public MattressInstructionViewModel_Factory(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  @Override
  public MattressInstructionViewModel get() {
    MattressInstructionViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MattressInstructionViewModel_Factory create(Provider<Modo> modoProvider) {
    return new MattressInstructionViewModel_Factory(modoProvider);
  }

  /**
   * Returns a bare instance with no Modo supplied; code that calls this directly instead of get()
   * has to inject the Modo itself.
   */
  public static MattressInstructionViewModel newInstance() {
    return new MattressInstructionViewModel();
  }
}
