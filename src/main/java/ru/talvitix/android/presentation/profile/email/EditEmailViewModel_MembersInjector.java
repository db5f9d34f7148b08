/*
 * Completes an EditEmailViewModel that already exists by setting its Modo navigator, reading the
 * provider again on every injectMembers call.
 */
package ru.talvitix.android.presentation.profile.email;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class EditEmailViewModel_MembersInjector implements MembersInjector<EditEmailViewModel> {
  private final Provider<Modo> modoProvider;

  public EditEmailViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<EditEmailViewModel> create(Provider<Modo> modoProvider) {
    return new EditEmailViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(EditEmailViewModel instance) {
    // Only Modo is set here. This is the same step EditEmailViewModel_Factory performs after
    // construction, and constructor dependencies are left untouched.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
