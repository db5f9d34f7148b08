/*
 * Builds StoryRepositoryImpl instances for Dagger by taking an AppDb from the supplied provider on
 * each request and passing it to the constructor.
 */
package ru.talvitix.android.data.story;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<AppDb> appDbProvider;

  public StoryRepositoryImpl_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository; this class caches
    // nothing.
    return newInstance(appDbProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(Provider<AppDb> appDbProvider) {
    return new StoryRepositoryImpl_Factory(appDbProvider);
  }

  public static StoryRepositoryImpl newInstance(AppDb appDb) {
    return new StoryRepositoryImpl(appDb);
  }
}
