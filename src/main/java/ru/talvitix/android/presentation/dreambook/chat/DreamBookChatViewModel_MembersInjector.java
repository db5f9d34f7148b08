/*
 * Fills the Modo navigator into an already constructed DreamBookChatViewModel, the same step the
 * factory performs after construction. The constructor dependencies are left untouched.
 */
package ru.talvitix.android.presentation.dreambook.chat;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookChatViewModel_MembersInjector implements MembersInjector<DreamBookChatViewModel> {
  private final Provider<Modo> modoProvider;

  public DreamBookChatViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DreamBookChatViewModel> create(Provider<Modo> modoProvider) {
    return new DreamBookChatViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DreamBookChatViewModel instance) {
    // Asks the provider anew on every call, then hands the field write to the shared BaseViewModel
    // injector.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
