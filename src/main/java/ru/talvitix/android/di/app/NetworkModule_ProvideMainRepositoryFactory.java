/*
 * Builds MainRepository from nine dependencies by forwarding them to
 * NetworkModule.provideMainRepository. The constructor and create only store one provider per
 * dependency. get() resolves them all at call time and passes them on in one fixed order through
 * the static provide method, which rejects a null result. No result is cached, so each get() call
 * reaches the module again, and creating this factory builds nothing.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.meditation.database.AlbumRepository;
import ru.talvitix.android.data.network.mainfeture.MainApiService;
import ru.talvitix.android.data.network.mainfeture.MainRepository;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.story.StoryRepository;
import ru.talvitix.android.domain.settings.SettingsInteractor;

/**
 * Fields are set once in the constructor and never changed, so one factory can serve repeated
 * get() calls with the same providers.
 */
public final class NetworkModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  /**
   * The module whose provideMainRepository builds the repository; it is passed as the receiver,
   * not as an argument.
   */
  private final NetworkModule module;

  /**
   * Each provider below is resolved only when get() runs, so a dependency is not created until the
   * repository is first requested.
   */
  private final Provider<Prefs> prefsProvider;

  /**
   * Typed as MusicCategoriesApi but named audioPlayerApiProvider; it fills the audioPlayerApi
   * parameter of the provide method.
   */
  private final Provider<MusicCategoriesApi> audioPlayerApiProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Fills the meditationRepo parameter, the fourth argument after the module.
   */
  private final Provider<MeditationRepository> meditationRepoProvider;

  private final Provider<MainApiService> mainApiServiceProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * The parameters are stored one to one in fields of the same name; their order must match the
   * order create passes them in.
   */
  public NetworkModule_ProvideMainRepositoryFactory(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<MusicCategoriesApi> audioPlayerApiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MeditationRepository> meditationRepoProvider,
      Provider<MainApiService> mainApiServiceProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.audioPlayerApiProvider = audioPlayerApiProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.meditationRepoProvider = meditationRepoProvider;
    this.mainApiServiceProvider = mainApiServiceProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.sleepAnalysisRepositoryProvider = sleepAnalysisRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public MainRepository get() {
    // Providers are resolved left to right in parameter order, prefs first and albumRepository
    // last, before the module is called; if one fails, the providers after it are not resolved and
    // no repository is built.
    return provideMainRepository(module, prefsProvider.get(), audioPlayerApiProvider.get(), settingsInteractorProvider.get(), meditationRepoProvider.get(), mainApiServiceProvider.get(), storyRepositoryProvider.get(), bannerRepositoryProvider.get(), sleepAnalysisRepositoryProvider.get(), albumRepositoryProvider.get());
  }

  /**
   * This method is equivalent to the constructor; its parameter list has the same order, so a
   * change to the dependencies must update both.
   */
  public static NetworkModule_ProvideMainRepositoryFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider,
      Provider<MusicCategoriesApi> audioPlayerApiProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MeditationRepository> meditationRepoProvider,
      Provider<MainApiService> mainApiServiceProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<SleepAnalysisRepository> sleepAnalysisRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new NetworkModule_ProvideMainRepositoryFactory(module, prefsProvider, audioPlayerApiProvider, settingsInteractorProvider, meditationRepoProvider, mainApiServiceProvider, storyRepositoryProvider, bannerRepositoryProvider, sleepAnalysisRepositoryProvider, albumRepositoryProvider);
  }

  /**
   * Callers that already hold the nine dependencies can use this directly and bypass the
   * providers. The argument order must match provideMainRepository exactly, because three or more
   * parameters of distinct types are passed by position.
   */
  public static MainRepository provideMainRepository(NetworkModule instance,
      Prefs prefs,
      MusicCategoriesApi audioPlayerApi,
      SettingsInteractor settingsInteractor,
      MeditationRepository meditationRepo,
      MainApiService mainApiService,
      StoryRepository storyRepository,
      BannerRepository bannerRepository,
      SleepAnalysisRepository sleepAnalysisRepository,
      AlbumRepository albumRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepository(prefs, audioPlayerApi, settingsInteractor, meditationRepo, mainApiService, storyRepository, bannerRepository, sleepAnalysisRepository, albumRepository));
  }
}
