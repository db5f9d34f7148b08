/*
 * Sets Modo on an existing SmartClockViewModel through the shared BaseViewModel helper, as the
 * factory does after construction. injectMembers reads the provider on each call and sets nothing
 * else, so the params, settings and repository come only from the constructor.
 */
package ru.talvitix.android.presentation.smartclock.clock;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SmartClockViewModel_MembersInjector implements MembersInjector<SmartClockViewModel> {
  private final Provider<Modo> modoProvider;

  public SmartClockViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SmartClockViewModel> create(Provider<Modo> modoProvider) {
    return new SmartClockViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SmartClockViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
