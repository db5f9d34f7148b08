/*
 * Sets the Modo navigator on an already built SmartClockListViewModel by delegating to the base
 * view model injector; nothing declared on the list view model itself is injected.
 */
package ru.talvitix.android.presentation.smartclock.list;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SmartClockListViewModel_MembersInjector implements MembersInjector<SmartClockListViewModel> {
  private final Provider<Modo> modoProvider;

  public SmartClockListViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<SmartClockListViewModel> create(Provider<Modo> modoProvider) {
    return new SmartClockListViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(SmartClockListViewModel instance) {
    // Asks the provider for a navigator on each call, so injecting twice may assign a different
    // object.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
