/*
 * Hands out the Lingver instance returned by DataModule.provideLingver; that method takes no
 * arguments, so the factory needs only the module.
 */
package ru.talvitix.android.di.app;

import com.yariksoffice.lingver.Lingver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideLingverFactory implements Factory<Lingver> {
  private final DataModule module;

  public DataModule_ProvideLingverFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Lingver get() {
    return provideLingver(module);
  }

  public static DataModule_ProvideLingverFactory create(DataModule module) {
    return new DataModule_ProvideLingverFactory(module);
  }

  public static Lingver provideLingver(DataModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLingver());
  }
}
