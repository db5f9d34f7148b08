/*
 * Creates a BannerRepository over the AppDb from its provider by calling
 * DataModule.provideBannerRepository, and throws if that call returns null.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.core.AppDb;

public final class DataModule_ProvideBannerRepositoryFactory implements Factory<BannerRepository> {
  private final DataModule module;

  private final Provider<AppDb> appDbProvider;

  public DataModule_ProvideBannerRepositoryFactory(DataModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BannerRepository get() {
    // The database comes from its provider on each call, so this factory keeps no reference to the
    // AppDb itself.
    return provideBannerRepository(module, appDbProvider.get());
  }

  public static DataModule_ProvideBannerRepositoryFactory create(DataModule module,
      Provider<AppDb> appDbProvider) {
    return new DataModule_ProvideBannerRepositoryFactory(module, appDbProvider);
  }

  /**
   * This static helper works with a module and a database in hand, without going through a
   * provider.
   */
  public static BannerRepository provideBannerRepository(DataModule instance, AppDb appDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRepository(appDb));
  }
}
