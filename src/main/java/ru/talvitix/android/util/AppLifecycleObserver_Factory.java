/*
 * Supplies AppLifecycleObserver instances for Dagger by passing the Prefs taken from its provider
 * to the constructor; a new observer is built on each get() call and no field is set afterwards.
 */
package ru.talvitix.android.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;

@SuppressWarnings("all")
public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  private final Provider<Prefs> prefsProvider;

  public AppLifecycleObserver_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    return newInstance(prefsProvider.get());
  }

  public static AppLifecycleObserver_Factory create(Provider<Prefs> prefsProvider) {
    return new AppLifecycleObserver_Factory(prefsProvider);
  }

  public static AppLifecycleObserver newInstance(Prefs prefs) {
    return new AppLifecycleObserver(prefs);
  }
}
