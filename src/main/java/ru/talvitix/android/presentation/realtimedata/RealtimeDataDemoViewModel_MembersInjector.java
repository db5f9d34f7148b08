/*
 * Sets the Modo navigator on an existing RealtimeDataDemoViewModel through the base view model's
 * injector. The screen params passed to the constructor are not touched.
 */
package ru.talvitix.android.presentation.realtimedata;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class RealtimeDataDemoViewModel_MembersInjector implements MembersInjector<RealtimeDataDemoViewModel> {
  private final Provider<Modo> modoProvider;

  public RealtimeDataDemoViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<RealtimeDataDemoViewModel> create(Provider<Modo> modoProvider) {
    return new RealtimeDataDemoViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(RealtimeDataDemoViewModel instance) {
    // The provider is queried on every call, so repeated injection replaces Modo with the
    // provider's latest value.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
