/*
 * Supplies a UnionReportRepository built over the app database by
 * DataModule.provideUnionReportRepository. The instance method get() resolves AppDb and forwards
 * to the static provideUnionReportRepository, which also serves callers that already hold an
 * AppDb.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.reports.union.UnionReportRepository;

public final class DataModule_ProvideUnionReportRepositoryFactory implements Factory<UnionReportRepository> {
  private final DataModule module;

  private final Provider<AppDb> appDbProvider;

  public DataModule_ProvideUnionReportRepositoryFactory(DataModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public UnionReportRepository get() {
    // Because nothing is stored, two get() calls make two module calls, and they yield two
    // repositories unless the module returns a shared object.
    return provideUnionReportRepository(module, appDbProvider.get());
  }

  public static DataModule_ProvideUnionReportRepositoryFactory create(DataModule module,
      Provider<AppDb> appDbProvider) {
    return new DataModule_ProvideUnionReportRepositoryFactory(module, appDbProvider);
  }

  public static UnionReportRepository provideUnionReportRepository(DataModule instance,
      AppDb appDb) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnionReportRepository(appDb));
  }
}
