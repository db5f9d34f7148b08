/*
 * Sets Modo on a MainFeatureViewModel that already exists, using the same base-class injection
 * step that MainFeatureViewModel_Factory.get performs after construction; it never creates the
 * view model itself.
 */
package ru.talvitix.android.presentation.mainfeature;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class MainFeatureViewModel_MembersInjector implements MembersInjector<MainFeatureViewModel> {
  private final Provider<Modo> modoProvider;

  public MainFeatureViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<MainFeatureViewModel> create(Provider<Modo> modoProvider) {
    return new MainFeatureViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(MainFeatureViewModel instance) {
    // The provider is queried on every injection rather than once when this injector is built.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
