/*
 * Supplies only the Modo navigator to an existing DreamBookHistoryViewModel, the same step
 * DreamBookHistoryViewModel_Factory performs after construction. Fields set by the constructor are
 * left alone.
 */
package ru.talvitix.android.presentation.dreambook.history;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookHistoryViewModel_MembersInjector implements MembersInjector<DreamBookHistoryViewModel> {
  private final Provider<Modo> modoProvider;

  public DreamBookHistoryViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DreamBookHistoryViewModel> create(Provider<Modo> modoProvider) {
    return new DreamBookHistoryViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DreamBookHistoryViewModel instance) {
    // The provider is consulted on every call rather than cached in this class, and the assignment
    // itself is delegated to BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
