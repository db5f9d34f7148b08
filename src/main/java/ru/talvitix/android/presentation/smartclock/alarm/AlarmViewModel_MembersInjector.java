/*
 * Sets Modo on an AlarmViewModel that already exists, using the shared BaseViewModel helper.
 * injectMembers touches nothing else, so the repository must already have been supplied through
 * the constructor.
 */
package ru.talvitix.android.presentation.smartclock.alarm;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class AlarmViewModel_MembersInjector implements MembersInjector<AlarmViewModel> {
  private final Provider<Modo> modoProvider;

  public AlarmViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<AlarmViewModel> create(Provider<Modo> modoProvider) {
    return new AlarmViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(AlarmViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
