/*
 * Supplies Prefs by passing a Context from its provider to DataModule.providePrefs; the audio
 * player repository factory takes Prefs among its inputs.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;

public final class DataModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePrefsFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    // The module is called on every get, and this class keeps no Prefs between calls.
    return providePrefs(module, contextProvider.get());
  }

  public static DataModule_ProvidePrefsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePrefsFactory(module, contextProvider);
  }

  public static Prefs providePrefs(DataModule instance, Context context) {
    // A null from providePrefs throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
