/*
 * Dagger factory for BannerRepositoryImpl, whose only dependency is the app database, read from
 * its provider each time get() is called.
 */
package ru.talvitix.android.data.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final Provider<AppDb> appDbProvider;

  public BannerRepositoryImpl_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    return newInstance(appDbProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<AppDb> appDbProvider) {
    return new BannerRepositoryImpl_Factory(appDbProvider);
  }

  // Builds the repository straight from an AppDb value, skipping the provider.
  public static BannerRepositoryImpl newInstance(AppDb appDb) {
    return new BannerRepositoryImpl(appDb);
  }
}
