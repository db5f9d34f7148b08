/*
 * Produces SettingsInteractorImpl objects from a single settings repository provider. The provider
 * is kept at construction and read once per call to get.
 */
package ru.talvitix.android.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.settings.SettingsRepository;

public final class SettingsInteractorImpl_Factory implements Factory<SettingsInteractorImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsInteractorImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsInteractorImpl get() {
    return new SettingsInteractorImpl(settingsRepositoryProvider.get());
  }

  public static SettingsInteractorImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsInteractorImpl_Factory(settingsRepositoryProvider);
  }

  /**
   * Builds the interactor straight from a repository, for callers that do not go through a
   * provider.
   */
  public static SettingsInteractorImpl newInstance(SettingsRepository settingsRepository) {
    return new SettingsInteractorImpl(settingsRepository);
  }
}
