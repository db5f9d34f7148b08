/*
 * Builds AlbumRepositoryImpl for Dagger from a provider of the AppDb database. get() reads that
 * provider on each call and passes the result through newInstance() to the constructor.
 */
package ru.talvitix.android.data.meditation.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

public final class AlbumRepositoryImpl_Factory implements Factory<AlbumRepositoryImpl> {
  private final Provider<AppDb> appDbProvider;

  public AlbumRepositoryImpl_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public AlbumRepositoryImpl get() {
    return newInstance(appDbProvider.get());
  }

  public static AlbumRepositoryImpl_Factory create(Provider<AppDb> appDbProvider) {
    return new AlbumRepositoryImpl_Factory(appDbProvider);
  }

  /**
   * Direct construction path for a caller that already holds an AppDb.
   */
  public static AlbumRepositoryImpl newInstance(AppDb appDb) {
    return new AlbumRepositoryImpl(appDb);
  }
}
