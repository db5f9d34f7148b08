/*
 * Produces the AppDb by resolving a Context and passing it to DataModule.provideAppDb; the
 * repository factories here take that AppDb as their input.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

public final class DataModule_ProvideAppDbFactory implements Factory<AppDb> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are stored as given, and the Context is only resolved when get runs.
   */
  public DataModule_ProvideAppDbFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }

  public static DataModule_ProvideAppDbFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAppDbFactory(module, contextProvider);
  }

  public static AppDb provideAppDb(DataModule instance, Context context) {
    // A null database from the module throws NullPointerException here rather than reaching the
    // repositories.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDb(context));
  }
}
