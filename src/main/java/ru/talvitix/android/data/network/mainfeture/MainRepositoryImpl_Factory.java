/*
 * Builds MainRepositoryImpl for Dagger from nine providers. They cover preferences, the main API
 * service, the music categories API, the meditation, story, banner, album and sleep analysis
 * repositories, and the settings interactor. create() and the constructor only store the
 * providers, so no dependency is resolved until get() runs. get() then calls every provider once,
 * in field order. It passes the nine results by position to newInstance(), the only place the
 * MainRepositoryImpl constructor is invoked.
 */
package ru.talvitix.android.data.network.mainfeture;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.meditation.database.AlbumRepository;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.story.StoryRepository;
import ru.talvitix.android.domain.settings.SettingsInteractor;

public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<MainApiService> mainApiServiceProvider;

  /**
   * Feeds the third constructor argument, which newInstance() names audioPlayerApi.
   */
  private final Provider<MusicCategoriesApi> audioPlayerApiProvider;

  private final Provider<MeditationRepository> meditationRepositoryProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider;

  /**
   * This constructor, create(), newInstance() and the call in get() all use the same nine-item
   * sequence. Adding, removing or reordering a dependency means changing all four together. Every
   * type is distinct, so a mismatch shows up as a compile error.
   */
  public MainRepositoryImpl_Factory(Provider<Prefs> prefsProvider,
      Provider<MainApiService> mainApiServiceProvider,
      Provider<MusicCategoriesApi> audioPlayerApiProvider,
      Provider<MeditationRepository> meditationRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.mainApiServiceProvider = mainApiServiceProvider;
    this.audioPlayerApiProvider = audioPlayerApiProvider;
    this.meditationRepositoryProvider = meditationRepositoryProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.sleepAnalysisRepositoryProvider = sleepAnalysisRepositoryProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    // Every call to get() queries all nine providers again. Whether the repository shares these
    // dependencies with other objects therefore depends on what each provider returns, not on this
    // factory.
    return newInstance(prefsProvider.get(), mainApiServiceProvider.get(), audioPlayerApiProvider.get(), meditationRepositoryProvider.get(), settingsInteractorProvider.get(), storyRepositoryProvider.get(), bannerRepositoryProvider.get(), albumRepositoryProvider.get(), sleepAnalysisRepositoryProvider.get());
  }

  public static MainRepositoryImpl_Factory create(Provider<Prefs> prefsProvider,
      Provider<MainApiService> mainApiServiceProvider,
      Provider<MusicCategoriesApi> audioPlayerApiProvider,
      Provider<MeditationRepository> meditationRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider) {
    return new MainRepositoryImpl_Factory(prefsProvider, mainApiServiceProvider, audioPlayerApiProvider, meditationRepositoryProvider, settingsInteractorProvider, storyRepositoryProvider, bannerRepositoryProvider, albumRepositoryProvider, sleepAnalysisRepositoryProvider);
  }

  /**
   * Builds the repository straight from the nine resolved dependencies, bypassing the providers.
   */
  public static MainRepositoryImpl newInstance(Prefs prefs, MainApiService mainApiService,
      MusicCategoriesApi audioPlayerApi, MeditationRepository meditationRepository,
      SettingsInteractor settingsInteractor, StoryRepository storyRepository,
      BannerRepository bannerRepository, AlbumRepository albumRepository,
      SleepAnalysisRepository sleepAnalysisRepository) {
    return new MainRepositoryImpl(prefs, mainApiService, audioPlayerApi, meditationRepository, settingsInteractor, storyRepository, bannerRepository, albumRepository, sleepAnalysisRepository);
  }
}
