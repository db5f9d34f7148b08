/*
 * Builds a StoryRepository from the app database through DataModule.provideStoryRepository. Each
 * get() fetches AppDb from appDbProvider and delegates to the static method, so no repository is
 * cached here.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.story.StoryRepository;

public final class DataModule_ProvideStoryRepositoryFactory implements Factory<StoryRepository> {
  private final DataModule module;

  private final Provider<AppDb> appDbProvider;

  public DataModule_ProvideStoryRepositoryFactory(DataModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public StoryRepository get() {
    return provideStoryRepository(module, appDbProvider.get());
  }

  public static DataModule_ProvideStoryRepositoryFactory create(DataModule module,
      Provider<AppDb> appDbProvider) {
    // create() only wraps its arguments; appDbProvider is not queried until get().
    return new DataModule_ProvideStoryRepositoryFactory(module, appDbProvider);
  }

  public static StoryRepository provideStoryRepository(DataModule instance, AppDb appDb) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryRepository(appDb));
  }
}
