/*
 * Builds MeditationRepositoryImpl for Dagger from three providers: the meditation categories API,
 * the tracks API and the settings interactor. create() and the constructor only store the
 * providers. Each get() pulls one value from every provider, in that order, and hands them to
 * newInstance(), the one place that calls the repository constructor.
 */
package ru.talvitix.android.data.meditation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.audiocommon.network.TracksApi;
import ru.talvitix.android.data.meditation.network.MeditationCategoriesApi;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class MeditationRepositoryImpl_Factory implements Factory<MeditationRepositoryImpl> {
  private final Provider<MeditationCategoriesApi> meditationApiProvider;

  private final Provider<TracksApi> tracksApiProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public MeditationRepositoryImpl_Factory(
      Provider<MeditationCategoriesApi> meditationApiProvider,
      Provider<TracksApi> tracksApiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.meditationApiProvider = meditationApiProvider;
    this.tracksApiProvider = tracksApiProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public MeditationRepositoryImpl get() {
    // Providers are read when get() runs, not when the factory is built, so every call fetches
    // current values. The argument order must match the MeditationRepositoryImpl constructor.
    return newInstance(meditationApiProvider.get(), tracksApiProvider.get(), settingsInteractorProvider.get());
  }

  public static MeditationRepositoryImpl_Factory create(
      Provider<MeditationCategoriesApi> meditationApiProvider,
      Provider<TracksApi> tracksApiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new MeditationRepositoryImpl_Factory(meditationApiProvider, tracksApiProvider, settingsInteractorProvider);
  }

  /**
   * Builds the repository from dependencies already in hand, without going through any provider.
   */
  public static MeditationRepositoryImpl newInstance(MeditationCategoriesApi meditationApi,
      TracksApi tracksApi, SettingsInteractor settingsInteractor) {
    return new MeditationRepositoryImpl(meditationApi, tracksApi, settingsInteractor);
  }
}
