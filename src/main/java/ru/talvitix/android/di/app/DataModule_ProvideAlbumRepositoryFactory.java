/*
 * Builds an AlbumRepository from the AppDb given by its provider, passes construction to
 * DataModule.provideAlbumRepository and rejects a null result.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.meditation.database.AlbumRepository;

public final class DataModule_ProvideAlbumRepositoryFactory implements Factory<AlbumRepository> {
  private final DataModule module;

  private final Provider<AppDb> appDbProvider;

  public DataModule_ProvideAlbumRepositoryFactory(DataModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public AlbumRepository get() {
    // The database is requested anew at each get, so whether repositories share one AppDb depends
    // on how the AppDb provider is scoped.
    return provideAlbumRepository(module, appDbProvider.get());
  }

  public static DataModule_ProvideAlbumRepositoryFactory create(DataModule module,
      Provider<AppDb> appDbProvider) {
    return new DataModule_ProvideAlbumRepositoryFactory(module, appDbProvider);
  }

  /**
   * This static form builds the repository from a module and a database without a factory
   * instance.
   */
  public static AlbumRepository provideAlbumRepository(DataModule instance, AppDb appDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumRepository(appDb));
  }
}
