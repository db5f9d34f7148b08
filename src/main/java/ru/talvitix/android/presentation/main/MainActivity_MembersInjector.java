/*
 * Fills the injectable fields of a MainActivity once the activity object exists. injectMembers
 * reads five providers and writes their values in a fixed order: the Android injector through the
 * DaggerAppCompatActivity helper, the ViewModelFactory through the base activity injector, and
 * then Modo, GalvenorAnalytics and Prefs directly on the activity's own fields. The static inject
 * methods let each of those three fields be set on its own without building this class.
 */
package ru.talvitix.android.presentation.main;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.presentation.core.BaseActivity_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Modo> modoProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Modo> modoProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.modoProvider = modoProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Modo> modoProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Prefs> prefsProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, modoProvider, galvenorAnalyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base class fields come first, so the dispatching injector and view model factory are in
    // place before the fields declared on MainActivity itself are assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectModo(instance, modoProvider.get());
    injectGalvenorAnalytics(instance, galvenorAnalyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must keep modo accessible from this package for
   * this to compile; the same holds for galvenorAnalytics and prefs below.
   */
  public static void injectModo(MainActivity instance, Modo modo) {
    instance.modo = modo;
  }

  public static void injectGalvenorAnalytics(MainActivity instance,
      GalvenorAnalytics galvenorAnalytics) {
    instance.galvenorAnalytics = galvenorAnalytics;
  }

  /**
   * No null check is made; whatever the caller passes, including null, replaces the current value.
   */
  public static void injectPrefs(MainActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
