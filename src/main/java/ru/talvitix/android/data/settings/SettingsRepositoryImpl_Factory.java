/*
 * Supplies SettingsRepositoryImpl objects to Dagger, each built around a Lingver taken from a
 * provider. create keeps the provider, and each get call resolves it and forwards the result to
 * newInstance.
 */
package ru.talvitix.android.data.settings;

import com.yariksoffice.lingver.Lingver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<Lingver> lingverProvider;

  public SettingsRepositoryImpl_Factory(Provider<Lingver> lingverProvider) {
    this.lingverProvider = lingverProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // This always builds a new repository; any sharing of the Lingver comes from the provider, not
    // from this factory.
    return newInstance(lingverProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<Lingver> lingverProvider) {
    return new SettingsRepositoryImpl_Factory(lingverProvider);
  }

  public static SettingsRepositoryImpl newInstance(Lingver lingver) {
    return new SettingsRepositoryImpl(lingver);
  }
}
