/*
 * Finishes a PersonalInfoViewModel that was built elsewhere by setting its Modo navigator, reading
 * the provider again on each injectMembers call.
 */
package ru.talvitix.android.presentation.profile.personalinfo;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class PersonalInfoViewModel_MembersInjector implements MembersInjector<PersonalInfoViewModel> {
  private final Provider<Modo> modoProvider;

  public PersonalInfoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<PersonalInfoViewModel> create(Provider<Modo> modoProvider) {
    return new PersonalInfoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(PersonalInfoViewModel instance) {
    // Only Modo is set here, as PersonalInfoViewModel_Factory also does after construction; the
    // constructor dependencies are not involved.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
