/*
 * Sets only the Modo navigator on an existing DreamBookWelcomeViewModel, matching the step
 * DreamBookWelcomeViewModel_Factory runs after construction. Analytics and prefs are left
 * untouched.
 */
package ru.talvitix.android.presentation.dreambook.welcome;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookWelcomeViewModel_MembersInjector implements MembersInjector<DreamBookWelcomeViewModel> {
  private final Provider<Modo> modoProvider;

  public DreamBookWelcomeViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DreamBookWelcomeViewModel> create(Provider<Modo> modoProvider) {
    return new DreamBookWelcomeViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DreamBookWelcomeViewModel instance) {
    // Makes a fresh provider call per injection; the assignment itself lives in
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
