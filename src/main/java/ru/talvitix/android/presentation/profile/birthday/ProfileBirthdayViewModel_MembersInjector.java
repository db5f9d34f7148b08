/*
 * Attaches the Modo to an existing ProfileBirthdayViewModel through the base view model injector,
 * the same step ProfileBirthdayViewModel_Factory.get() runs after construction.
 */
package ru.talvitix.android.presentation.profile.birthday;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class ProfileBirthdayViewModel_MembersInjector implements MembersInjector<ProfileBirthdayViewModel> {
  private final Provider<Modo> modoProvider;

  public ProfileBirthdayViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<ProfileBirthdayViewModel> create(Provider<Modo> modoProvider) {
    return new ProfileBirthdayViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(ProfileBirthdayViewModel instance) {
    // Each call does a fresh provider lookup, and this object keeps only the provider, never a
    // Modo.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
