/*
 * Creates a ReportRepository over the AppDb from its provider via
 * DataModule.provideReportRepository, and fails with NullPointerException if the module returns
 * null.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.reports.extended.ReportRepository;

public final class DataModule_ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  private final DataModule module;

  private final Provider<AppDb> appDbProvider;

  public DataModule_ProvideReportRepositoryFactory(DataModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportRepository get() {
    // The database is fetched only when get runs, so building the factory does not trigger
    // creation of the AppDb.
    return provideReportRepository(module, appDbProvider.get());
  }

  public static DataModule_ProvideReportRepositoryFactory create(DataModule module,
      Provider<AppDb> appDbProvider) {
    return new DataModule_ProvideReportRepositoryFactory(module, appDbProvider);
  }

  /**
   * This static path serves callers already holding a module and a database.
   */
  public static ReportRepository provideReportRepository(DataModule instance, AppDb appDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportRepository(appDb));
  }
}
