/*
 * Builds SplashViewModel objects for Dagger. get() takes a Prefs from its provider, builds the
 * object through newInstance, then sets the Modo navigator on it through the base view model's
 * member injector. The object has to exist before its Modo field can be set, so the constructor
 * step comes first.
 */
package ru.talvitix.android.presentation.splash;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public SplashViewModel_Factory(Provider<Prefs> prefsProvider, Provider<Modo> modoProvider) {
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(prefsProvider.get());
    // Both providers are asked again on each get() call, so whether two view models share one
    // Prefs or one Modo depends on how those providers are scoped.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new SplashViewModel_Factory(prefsProvider, modoProvider);
  }

  public static SplashViewModel newInstance(Prefs prefs) {
    return new SplashViewModel(prefs);
  }
}
