/*
 * Completes an existing ProfileMainViewModel by setting its Modo navigator, reading the provider
 * again on every injectMembers call.
 */
package ru.talvitix.android.presentation.profile.main;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ProfileMainViewModel_MembersInjector implements MembersInjector<ProfileMainViewModel> {
  private final Provider<Modo> modoProvider;

  public ProfileMainViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ProfileMainViewModel> create(Provider<Modo> modoProvider) {
    return new ProfileMainViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ProfileMainViewModel instance) {
    // Only Modo is set here, which matches what ProfileMainViewModel_Factory does after
    // construction; the nine constructor dependencies are not touched.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
