/*
 * Builds a SettingsRepository by passing a Lingver instance to
 * DataModule.provideSettingsReposiroty. get() pulls Lingver from its provider on each call and
 * delegates to the static method, which create() factories and direct callers both use.
 */
package ru.talvitix.android.di.app;

import com.yariksoffice.lingver.Lingver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.settings.SettingsRepository;

public final class DataModule_ProvideSettingsReposirotyFactory implements Factory<SettingsRepository> {
  private final DataModule module;

  private final Provider<Lingver> lingverProvider;

  public DataModule_ProvideSettingsReposirotyFactory(DataModule module,
      Provider<Lingver> lingverProvider) {
    this.module = module;
    this.lingverProvider = lingverProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsReposiroty(module, lingverProvider.get());
  }

  public static DataModule_ProvideSettingsReposirotyFactory create(DataModule module,
      Provider<Lingver> lingverProvider) {
    return new DataModule_ProvideSettingsReposirotyFactory(module, lingverProvider);
  }

  public static SettingsRepository provideSettingsReposiroty(DataModule instance,
      Lingver lingver) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsReposiroty(lingver));
  }
}
